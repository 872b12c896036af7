/*
 * Supplies OnDemandOrderRepository objects. create() always returns the same INSTANCE, since the
 * factory holds no state, while get() and newInstance() construct a new repository per call.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class OnDemandOrderRepository_Factory implements Factory<OnDemandOrderRepository> {
  private static final OnDemandOrderRepository_Factory INSTANCE = new OnDemandOrderRepository_Factory();

  @Override
  public OnDemandOrderRepository get() {
    return newInstance();
  }

  public static OnDemandOrderRepository_Factory create() {
    return INSTANCE;
  }

  public static OnDemandOrderRepository newInstance() {
    return new OnDemandOrderRepository();
  }
}
