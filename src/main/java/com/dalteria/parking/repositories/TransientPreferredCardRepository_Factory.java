/*
 * Supplies TransientPreferredCardRepository objects through the Factory interface. create() always
 * returns the same INSTANCE, since the factory carries no state, while get() and newInstance()
 * call the no-argument constructor and yield a new repository each time.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class TransientPreferredCardRepository_Factory implements Factory<TransientPreferredCardRepository> {
  private static final TransientPreferredCardRepository_Factory INSTANCE = new TransientPreferredCardRepository_Factory();

  @Override
  public TransientPreferredCardRepository get() {
    return newInstance();
  }

  public static TransientPreferredCardRepository_Factory create() {
    return INSTANCE;
  }

  public static TransientPreferredCardRepository newInstance() {
    return new TransientPreferredCardRepository();
  }
}
