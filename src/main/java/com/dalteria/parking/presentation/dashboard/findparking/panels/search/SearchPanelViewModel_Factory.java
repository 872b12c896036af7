package com.dalteria.parking.presentation.dashboard.findparking.panels.search;

import android.app.Application;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.OnDemandSessionController;
import com.dalteria.parking.controllers.ReservationsController;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.repositories.SessionRepository;

/**
 * Builds a new SearchPanelViewModel on every get(). Nothing is cached here, so all ten providers
 * are asked again each time.
 */
public final class SearchPanelViewModel_Factory implements d_2 {
  private final a_2 applicationProvider;

  private final a_2 authenticationControllerProvider;

  private final a_2 searchControllerProvider;

  private final a_2 dashboardNavigatorProvider;

  private final a_2 onDemandSessionControllerProvider;

  private final a_2 sessionRepositoryProvider;

  private final a_2 onDemandControllerProvider;

  private final a_2 checkoutControllerProvider;

  private final a_2 localSettingsProvider;

  private final a_2 reservationsControllerProvider;

  public SearchPanelViewModel_Factory(a_2 applicationProvider,
      a_2 authenticationControllerProvider,
      a_2 searchControllerProvider,
      a_2 dashboardNavigatorProvider,
      a_2 onDemandSessionControllerProvider,
      a_2 sessionRepositoryProvider,
      a_2 onDemandControllerProvider,
      a_2 checkoutControllerProvider,
      a_2 localSettingsProvider,
      a_2 reservationsControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.onDemandSessionControllerProvider = onDemandSessionControllerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.reservationsControllerProvider = reservationsControllerProvider;
  }

  @Override
  public SearchPanelViewModel get() {
    // Arguments must stay in newInstance's parameter order. Each provider is checked only by its
    // cast, so a swapped provider fails at runtime with ClassCastException, not at compile time.
    return newInstance((Application) applicationProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (SearchController) searchControllerProvider.get(), (DashboardNavigator) dashboardNavigatorProvider.get(), (OnDemandSessionController) onDemandSessionControllerProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (OnDemandController) onDemandControllerProvider.get(), (CheckoutController) checkoutControllerProvider.get(), (LocalSettings) localSettingsProvider.get(), (ReservationsController) reservationsControllerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point. The ten providers must be
   * passed in the same order the constructor takes them.
   */
  public static SearchPanelViewModel_Factory create(a_2 applicationProvider,
      a_2 authenticationControllerProvider,
      a_2 searchControllerProvider,
      a_2 dashboardNavigatorProvider,
      a_2 onDemandSessionControllerProvider,
      a_2 sessionRepositoryProvider,
      a_2 onDemandControllerProvider,
      a_2 checkoutControllerProvider,
      a_2 localSettingsProvider,
      a_2 reservationsControllerProvider) {
    return new SearchPanelViewModel_Factory(applicationProvider, authenticationControllerProvider, searchControllerProvider, dashboardNavigatorProvider, onDemandSessionControllerProvider, sessionRepositoryProvider, onDemandControllerProvider, checkoutControllerProvider, localSettingsProvider, reservationsControllerProvider);
  }

  /**
   * Takes already-resolved dependencies, so the view model can be built without any providers. The
   * parameters map one-to-one, in order, onto the SearchPanelViewModel constructor.
   */
  public static SearchPanelViewModel newInstance(Application application,
      AuthenticationController authenticationController,
      SearchController searchController, DashboardNavigator dashboardNavigator,
      OnDemandSessionController onDemandSessionController,
      SessionRepository sessionRepository, OnDemandController onDemandController,
      CheckoutController checkoutController, LocalSettings localSettings,
      ReservationsController reservationsController) {
    return new SearchPanelViewModel(application, authenticationController, searchController, dashboardNavigator, onDemandSessionController, sessionRepository, onDemandController, checkoutController, localSettings, reservationsController);
  }
}
