package com.dalteria.parking.presentation.dashboard.preferredcard.monthly;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

/**
 * Builds the monthly view model. Both providers share one type, so the constructor order must
 * match the casts in get, navigator first.
 */
public final class PreferredCardMonthlyViewModel_Factory implements d_2 {
   private final a_2 dashboardNavigatorProvider;
   private final a_2 preferredCardControllerProvider;

   public PreferredCardMonthlyViewModel_Factory(a_2 dashboardNavigatorProvider, a_2 preferredCardControllerProvider) {
      this.dashboardNavigatorProvider = dashboardNavigatorProvider;
      this.preferredCardControllerProvider = preferredCardControllerProvider;
   }

   public static PreferredCardMonthlyViewModel_Factory create(a_2 dashboardNavigatorProvider, a_2 preferredCardControllerProvider) {
      return new PreferredCardMonthlyViewModel_Factory(dashboardNavigatorProvider, preferredCardControllerProvider);
   }

   public static PreferredCardMonthlyViewModel newInstance(DashboardNavigator dashboardNavigator, PreferredCardController preferredCardController) {
      return new PreferredCardMonthlyViewModel(dashboardNavigator, preferredCardController);
   }

   /**
    * Returns a new view model on every call, reading both providers each time.
    */
   @Override
   public PreferredCardMonthlyViewModel get() {
      return newInstance((DashboardNavigator)dashboardNavigatorProvider.get(), (PreferredCardController)preferredCardControllerProvider.get());
   }
}
