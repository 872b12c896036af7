/*
 * Supplies CheckoutOrderRepository objects through Dagger's Factory interface. create() always
 * returns the one shared INSTANCE, while get() and newInstance() call the no-argument constructor,
 * giving a new repository each time.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class CheckoutOrderRepository_Factory implements Factory<CheckoutOrderRepository> {
  private static final CheckoutOrderRepository_Factory INSTANCE = new CheckoutOrderRepository_Factory();

  @Override
  public CheckoutOrderRepository get() {
    return newInstance();
  }

  public static CheckoutOrderRepository_Factory create() {
    return INSTANCE;
  }

  public static CheckoutOrderRepository newInstance() {
    return new CheckoutOrderRepository();
  }
}
