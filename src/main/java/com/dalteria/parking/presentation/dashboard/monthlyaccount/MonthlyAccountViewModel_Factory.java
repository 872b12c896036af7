package com.dalteria.parking.presentation.dashboard.monthlyaccount;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.MonthlyAccountController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

/**
 * Creates a new MonthlyAccountViewModel on each get() from the navigator and controller providers.
 * Neither value is kept here.
 */
public final class MonthlyAccountViewModel_Factory implements d_2 {
  private final a_2 dashboardNavigatorProvider;

  private final a_2 monthlyAccountControllerProvider;

  public MonthlyAccountViewModel_Factory(
      a_2 dashboardNavigatorProvider,
      a_2 monthlyAccountControllerProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.monthlyAccountControllerProvider = monthlyAccountControllerProvider;
  }

  @Override
  public MonthlyAccountViewModel get() {
    // Argument order must match newInstance. A provider of the wrong type fails here with
    // ClassCastException.
    return newInstance((DashboardNavigator) dashboardNavigatorProvider.get(), (MonthlyAccountController) monthlyAccountControllerProvider.get());
  }

  public static MonthlyAccountViewModel_Factory create(
      a_2 dashboardNavigatorProvider,
      a_2 monthlyAccountControllerProvider) {
    return new MonthlyAccountViewModel_Factory(dashboardNavigatorProvider, monthlyAccountControllerProvider);
  }

  public static MonthlyAccountViewModel newInstance(DashboardNavigator dashboardNavigator,
      MonthlyAccountController monthlyAccountController) {
    return new MonthlyAccountViewModel(dashboardNavigator, monthlyAccountController);
  }
}
