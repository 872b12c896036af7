/*
 * Supplies MonthlyAccountViewModel objects to Dagger. Each get() reads the navigator and
 * controller providers once and passes them, in that order, to newInstance, which always
 * constructs a new view model.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.MonthlyAccountController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

public final class MonthlyAccountViewModel_Factory implements Factory {
  private final Provider dashboardNavigatorProvider;

  private final Provider monthlyAccountControllerProvider;

  public MonthlyAccountViewModel_Factory(
      Provider dashboardNavigatorProvider,
      Provider monthlyAccountControllerProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.monthlyAccountControllerProvider = monthlyAccountControllerProvider;
  }

  @Override
  public MonthlyAccountViewModel get() {
    // Both providers are raw, so a swapped pair passed to create still compiles but fails here
    // with ClassCastException on the DashboardNavigator cast.
    return newInstance((DashboardNavigator) dashboardNavigatorProvider.get(), (MonthlyAccountController) monthlyAccountControllerProvider.get());
  }

  public static MonthlyAccountViewModel_Factory create(
      Provider dashboardNavigatorProvider,
      Provider monthlyAccountControllerProvider) {
    return new MonthlyAccountViewModel_Factory(dashboardNavigatorProvider, monthlyAccountControllerProvider);
  }

  /**
   * Can be called directly with ready dependencies, skipping the providers.
   */
  public static MonthlyAccountViewModel newInstance(DashboardNavigator dashboardNavigator,
      MonthlyAccountController monthlyAccountController) {
    return new MonthlyAccountViewModel(dashboardNavigator, monthlyAccountController);
  }
}
