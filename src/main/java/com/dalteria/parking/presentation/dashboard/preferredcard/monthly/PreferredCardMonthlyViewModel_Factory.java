/*
 * Builds PreferredCardMonthlyViewModel instances from a navigator provider and a preferred-card
 * controller provider. create wraps the two providers. get draws one value from each and passes
 * them to newInstance, which calls the view-model constructor. newInstance can also be called
 * directly with ready values.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.monthly;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

public final class PreferredCardMonthlyViewModel_Factory implements Factory {
   private final Provider dashboardNavigatorProvider;
   private final Provider preferredCardControllerProvider;

   public PreferredCardMonthlyViewModel_Factory(Provider dashboardNavigatorProvider, Provider preferredCardControllerProvider) {
      this.dashboardNavigatorProvider = dashboardNavigatorProvider;
      this.preferredCardControllerProvider = preferredCardControllerProvider;
   }

   public static PreferredCardMonthlyViewModel_Factory create(Provider dashboardNavigatorProvider, Provider preferredCardControllerProvider) {
      return new PreferredCardMonthlyViewModel_Factory(dashboardNavigatorProvider, preferredCardControllerProvider);
   }

   public static PreferredCardMonthlyViewModel newInstance(DashboardNavigator dashboardNavigator, PreferredCardController preferredCardController) {
      return new PreferredCardMonthlyViewModel(dashboardNavigator, preferredCardController);
   }

   @Override
   public PreferredCardMonthlyViewModel get() {
      // The providers are raw, so one yielding the wrong type fails here with ClassCastException.
      // Every get call asks both providers again.
      return newInstance((DashboardNavigator)dashboardNavigatorProvider.get(), (PreferredCardController)preferredCardControllerProvider.get());
   }
}
