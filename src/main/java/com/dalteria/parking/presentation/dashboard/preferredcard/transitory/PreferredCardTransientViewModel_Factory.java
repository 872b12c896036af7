/*
 * Builds PreferredCardTransientViewModel objects for Dagger from a DashboardNavigator provider and
 * a PreferredCardController provider. get() reads both providers and passes the results to
 * newInstance, which calls the view model's constructor. create() only wraps the two providers in
 * a new factory.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

public final class PreferredCardTransientViewModel_Factory implements Factory<PreferredCardTransientViewModel> {
  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<PreferredCardController> preferredCardControllerProvider;

  public PreferredCardTransientViewModel_Factory(
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<PreferredCardController> preferredCardControllerProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.preferredCardControllerProvider = preferredCardControllerProvider;
  }

  /**
   * Returns a new view model on every call. Both dependencies are fetched again each time, so
   * whether they are shared between view models depends on how the providers are bound.
   */
  @Override
  public PreferredCardTransientViewModel get() {
    return newInstance(dashboardNavigatorProvider.get(), preferredCardControllerProvider.get());
  }

  public static PreferredCardTransientViewModel_Factory create(
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<PreferredCardController> preferredCardControllerProvider) {
    return new PreferredCardTransientViewModel_Factory(dashboardNavigatorProvider, preferredCardControllerProvider);
  }

  /**
   * Passes its arguments to the constructor in the order navigator, then controller. It can be
   * used without any provider when both objects are already at hand.
   */
  public static PreferredCardTransientViewModel newInstance(
      DashboardNavigator dashboardNavigator, PreferredCardController preferredCardController) {
    return new PreferredCardTransientViewModel(dashboardNavigator, preferredCardController);
  }
}
