/*
 * Builds PreferredCardSelectViewModel instances from a navigator provider and a preferred-card
 * controller provider. create wraps the two providers. get draws one value from each and passes
 * them to newInstance, which calls the view-model constructor. newInstance can also be called
 * directly with ready values.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

public final class PreferredCardSelectViewModel_Factory implements Factory {
   private final Provider dashboardNavigatorProvider;
   private final Provider preferredCardControllerProvider;

   public PreferredCardSelectViewModel_Factory(Provider dashboardNavigatorProvider, Provider preferredCardControllerProvider) {
      this.dashboardNavigatorProvider = dashboardNavigatorProvider;
      this.preferredCardControllerProvider = preferredCardControllerProvider;
   }

   public static PreferredCardSelectViewModel_Factory create(Provider dashboardNavigatorProvider, Provider preferredCardControllerProvider) {
      return new PreferredCardSelectViewModel_Factory(dashboardNavigatorProvider, preferredCardControllerProvider);
   }

   public static PreferredCardSelectViewModel newInstance(DashboardNavigator dashboardNavigator, PreferredCardController preferredCardController) {
      return new PreferredCardSelectViewModel(dashboardNavigator, preferredCardController);
   }

   @Override
   public PreferredCardSelectViewModel get() {
      // The providers are raw, so one yielding the wrong type fails here with ClassCastException.
      // Every get call asks both providers again.
      return newInstance((DashboardNavigator)dashboardNavigatorProvider.get(), (PreferredCardController)preferredCardControllerProvider.get());
   }
}
