/*
 * Supplies OrderRepository objects. create() returns the single shared INSTANCE, and get()
 * delegates to newInstance, so every call builds a fresh repository.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private static final OrderRepository_Factory INSTANCE = new OrderRepository_Factory();

  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public static OrderRepository_Factory create() {
    return INSTANCE;
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }
}
