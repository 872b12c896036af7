/*
 * Builds FindParkingViewModel instances for Dagger from eight dependencies: the dashboard
 * navigator, search, checkout, local settings, preferred card and profile controllers, and two
 * network APIs. get pulls one value from each provider and passes it to newInstance, which calls
 * the constructor in the same order. Both the fragment injector and this factory bring in local
 * settings, but with different declared types.
 */
package com.dalteria.parking.presentation.dashboard.findparking;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.PreferredCardController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

/**
 * This factory only holds providers; each view model it builds gets its dependencies at the moment
 * get is called.
 */
public final class FindParkingViewModel_Factory implements Factory<FindParkingViewModel> {
  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<SearchController> searchControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  /**
   * Typed as LocalSettings, not the SharedPreferencesLocalSettings used in
   * FindParkingFragment_MembersInjector.
   */
  private final Provider<LocalSettings> localSettingsProvider;

  private final Provider<PreferredCardController> preferredCardControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  /**
   * The authenticated and plain network APIs are separate dependencies with their own providers,
   * and the view model receives both.
   */
  private final Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * The eight providers are stored in argument order; create and get use the same order, so any
   * change must be made in all three places together.
   */
  public FindParkingViewModel_Factory(Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<PreferredCardController> preferredCardControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<NetworkAPI> networkAPIProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.preferredCardControllerProvider = preferredCardControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.networkAPIProvider = networkAPIProvider;
  }

  /**
   * The providers are called left to right in the argument list. If any get() throws, the
   * constructor is never reached and no view model is returned.
   */
  @Override
  public FindParkingViewModel get() {
    return newInstance(dashboardNavigatorProvider.get(), searchControllerProvider.get(), checkoutControllerProvider.get(), localSettingsProvider.get(), preferredCardControllerProvider.get(), profileControllerProvider.get(), authenticatedNetworkAPIProvider.get(), networkAPIProvider.get());
  }

  /**
   * Forwards its eight providers to the constructor unchanged.
   */
  public static FindParkingViewModel_Factory create(
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<PreferredCardController> preferredCardControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<NetworkAPI> networkAPIProvider) {
    return new FindParkingViewModel_Factory(dashboardNavigatorProvider, searchControllerProvider, checkoutControllerProvider, localSettingsProvider, preferredCardControllerProvider, profileControllerProvider, authenticatedNetworkAPIProvider, networkAPIProvider);
  }

  /**
   * Builds a view model from values already in hand, skipping the providers. The positional order
   * must match FindParkingViewModel's constructor exactly, because several parameters could
   * otherwise be mixed up if their types were interchangeable.
   */
  public static FindParkingViewModel newInstance(DashboardNavigator dashboardNavigator,
      SearchController searchController, CheckoutController checkoutController,
      LocalSettings localSettings, PreferredCardController preferredCardController,
      ProfileController profileController, AuthenticatedNetworkAPI authenticatedNetworkAPI,
      NetworkAPI networkAPI) {
    return new FindParkingViewModel(dashboardNavigator, searchController, checkoutController, localSettings, preferredCardController, profileController, authenticatedNetworkAPI, networkAPI);
  }
}
