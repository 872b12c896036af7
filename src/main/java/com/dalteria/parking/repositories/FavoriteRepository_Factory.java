/*
 * Supplies FavoriteRepository objects. create() always returns the same INSTANCE, while get() and
 * newInstance() build a new repository with the no-argument constructor on each call.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class FavoriteRepository_Factory implements Factory<FavoriteRepository> {
  private static final FavoriteRepository_Factory INSTANCE = new FavoriteRepository_Factory();

  @Override
  public FavoriteRepository get() {
    return newInstance();
  }

  public static FavoriteRepository_Factory create() {
    return INSTANCE;
  }

  public static FavoriteRepository newInstance() {
    return new FavoriteRepository();
  }
}
