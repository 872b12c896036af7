/*
 * Supplies GarageRepository objects. create() returns the shared INSTANCE, and get() delegates to
 * newInstance, so each call yields a separate repository.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class GarageRepository_Factory implements Factory<GarageRepository> {
  private static final GarageRepository_Factory INSTANCE = new GarageRepository_Factory();

  @Override
  public GarageRepository get() {
    return newInstance();
  }

  public static GarageRepository_Factory create() {
    return INSTANCE;
  }

  public static GarageRepository newInstance() {
    return new GarageRepository();
  }
}
