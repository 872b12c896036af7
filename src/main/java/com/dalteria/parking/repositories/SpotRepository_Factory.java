/*
 * Supplies SpotRepository objects. create() hands out the one stateless INSTANCE, while get() and
 * newInstance() construct a new repository on each call.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class SpotRepository_Factory implements Factory<SpotRepository> {
  private static final SpotRepository_Factory INSTANCE = new SpotRepository_Factory();

  @Override
  public SpotRepository get() {
    return newInstance();
  }

  public static SpotRepository_Factory create() {
    return INSTANCE;
  }

  public static SpotRepository newInstance() {
    return new SpotRepository();
  }
}
