/*
 * Supplies PromotionRepository objects. create() always returns the same stateless INSTANCE, and
 * get() delegates to newInstance, which constructs a new repository on every call.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class PromotionRepository_Factory implements Factory<PromotionRepository> {
  private static final PromotionRepository_Factory INSTANCE = new PromotionRepository_Factory();

  @Override
  public PromotionRepository get() {
    return newInstance();
  }

  public static PromotionRepository_Factory create() {
    return INSTANCE;
  }

  public static PromotionRepository newInstance() {
    return new PromotionRepository();
  }
}
