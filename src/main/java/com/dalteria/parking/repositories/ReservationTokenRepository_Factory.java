/*
 * Supplies ReservationTokenRepository objects through the Factory interface. create() returns the
 * one shared INSTANCE, while get() and newInstance() both call the no-argument constructor, so
 * each call gives a new repository.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class ReservationTokenRepository_Factory implements Factory<ReservationTokenRepository> {
  private static final ReservationTokenRepository_Factory INSTANCE = new ReservationTokenRepository_Factory();

  @Override
  public ReservationTokenRepository get() {
    return newInstance();
  }

  public static ReservationTokenRepository_Factory create() {
    return INSTANCE;
  }

  public static ReservationTokenRepository newInstance() {
    return new ReservationTokenRepository();
  }
}
