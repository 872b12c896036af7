/*
 * Supplies CouponRepository objects. create() hands out the single stateless INSTANCE, and get()
 * delegates to newInstance, so every call constructs a fresh repository.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class CouponRepository_Factory implements Factory<CouponRepository> {
  private static final CouponRepository_Factory INSTANCE = new CouponRepository_Factory();

  @Override
  public CouponRepository get() {
    return newInstance();
  }

  public static CouponRepository_Factory create() {
    return INSTANCE;
  }

  public static CouponRepository newInstance() {
    return new CouponRepository();
  }
}
