/*
 * Supplies MonthlyPreferredCardRepository objects through the Factory interface. create() returns
 * one shared INSTANCE, and both get() and newInstance() call the no-argument constructor, so each
 * call makes a new repository.
 */
package com.dalteria.parking.repositories;

import dagger.internal.Factory;

public final class MonthlyPreferredCardRepository_Factory implements Factory<MonthlyPreferredCardRepository> {
  private static final MonthlyPreferredCardRepository_Factory INSTANCE = new MonthlyPreferredCardRepository_Factory();

  @Override
  public MonthlyPreferredCardRepository get() {
    return newInstance();
  }

  public static MonthlyPreferredCardRepository_Factory create() {
    return INSTANCE;
  }

  public static MonthlyPreferredCardRepository newInstance() {
    return new MonthlyPreferredCardRepository();
  }
}
