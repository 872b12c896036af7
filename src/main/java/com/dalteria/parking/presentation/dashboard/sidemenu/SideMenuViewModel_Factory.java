/*
 * Creates SideMenuViewModel instances for Dagger from a DashboardNavigator provider and an
 * AuthenticationController provider. get() reads both providers and hands the results to
 * newInstance, which calls the constructor. create() only stores the two providers in a new
 * factory.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  public SideMenuViewModel_Factory(Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  /**
   * Returns a new view model per call. Both dependencies are requested again each time, so sharing
   * between view models depends only on the provider bindings.
   */
  @Override
  public SideMenuViewModel get() {
    return newInstance(dashboardNavigatorProvider.get(), authenticationControllerProvider.get());
  }

  public static SideMenuViewModel_Factory create(
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new SideMenuViewModel_Factory(dashboardNavigatorProvider, authenticationControllerProvider);
  }

  /**
   * Constructor arguments go in the order navigator, then controller. This method can build a view
   * model directly when both objects are already available, without any providers.
   */
  public static SideMenuViewModel newInstance(DashboardNavigator dashboardNavigator,
      AuthenticationController authenticationController) {
    return new SideMenuViewModel(dashboardNavigator, authenticationController);
  }
}
