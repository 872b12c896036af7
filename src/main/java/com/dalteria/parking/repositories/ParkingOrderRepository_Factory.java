/*
 * Supplies ParkingOrderRepository objects through the Factory interface. create() returns one
 * shared INSTANCE, while get() and newInstance() call the no-argument constructor and yield a new
 * repository each time.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class ParkingOrderRepository_Factory implements Factory<ParkingOrderRepository> {
  private static final ParkingOrderRepository_Factory INSTANCE = new ParkingOrderRepository_Factory();

  @Override
  public ParkingOrderRepository get() {
    return newInstance();
  }

  public static ParkingOrderRepository_Factory create() {
    return INSTANCE;
  }

  public static ParkingOrderRepository newInstance() {
    return new ParkingOrderRepository();
  }
}
