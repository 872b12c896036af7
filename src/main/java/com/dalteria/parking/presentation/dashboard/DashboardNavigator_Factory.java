/*
 * Supplies DashboardNavigator objects through one shared stateless factory. create returns that
 * same instance, while get and newInstance build a new navigator on each call, so no navigator is
 * cached here.
 */
package com.dalteria.parking.presentation.dashboard;

import dagger.internal.Factory;

public final class DashboardNavigator_Factory implements Factory<DashboardNavigator> {
  private static final DashboardNavigator_Factory INSTANCE = new DashboardNavigator_Factory();

  public static DashboardNavigator_Factory create() {
    return INSTANCE;
  }

  public static DashboardNavigator newInstance() {
    return new DashboardNavigator();
  }

  @Override
  public DashboardNavigator get() {
    return newInstance();
  }
}
