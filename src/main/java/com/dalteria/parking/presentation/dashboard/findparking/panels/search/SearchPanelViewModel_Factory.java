/*
 * Builds SearchPanelViewModel instances for Dagger from ten providers. The constructor or create
 * stores the providers. Each get() reads every provider once in field order, casts each value to
 * its type and passes all ten to newInstance, which calls the view-model constructor directly.
 * newInstance can also be called on its own with ready values, bypassing the providers.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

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
 * Holds no state beyond the ten final providers, so one factory can serve any number of get()
 * calls.
 */
public final class SearchPanelViewModel_Factory implements Factory {
  private final Provider applicationProvider;

  private final Provider authenticationControllerProvider;

  private final Provider searchControllerProvider;

  private final Provider dashboardNavigatorProvider;

  private final Provider onDemandSessionControllerProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider onDemandControllerProvider;

  private final Provider checkoutControllerProvider;

  private final Provider localSettingsProvider;

  private final Provider reservationsControllerProvider;

  /**
   * Parameters are raw and positional. For example, putting the search controller provider in the
   * authentication slot compiles, but the first get() then fails with ClassCastException at the
   * AuthenticationController cast.
   */
  public SearchPanelViewModel_Factory(Provider applicationProvider,
      Provider authenticationControllerProvider,
      Provider searchControllerProvider,
      Provider dashboardNavigatorProvider,
      Provider onDemandSessionControllerProvider,
      Provider sessionRepositoryProvider,
      Provider onDemandControllerProvider,
      Provider checkoutControllerProvider,
      Provider localSettingsProvider,
      Provider reservationsControllerProvider) {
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

  /**
   * Each call ends in new SearchPanelViewModel, so every get() returns a fresh object; whether the
   * ten dependencies are fresh depends on each provider. If any provider's get() throws, no view
   * model is built.
   */
  @Override
  public SearchPanelViewModel get() {
    return newInstance((Application) applicationProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (SearchController) searchControllerProvider.get(), (DashboardNavigator) dashboardNavigatorProvider.get(), (OnDemandSessionController) onDemandSessionControllerProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (OnDemandController) onDemandControllerProvider.get(), (CheckoutController) checkoutControllerProvider.get(), (LocalSettings) localSettingsProvider.get(), (ReservationsController) reservationsControllerProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching and no checks on the providers.
   */
  public static SearchPanelViewModel_Factory create(Provider applicationProvider,
      Provider authenticationControllerProvider,
      Provider searchControllerProvider,
      Provider dashboardNavigatorProvider,
      Provider onDemandSessionControllerProvider,
      Provider sessionRepositoryProvider,
      Provider onDemandControllerProvider,
      Provider checkoutControllerProvider,
      Provider localSettingsProvider,
      Provider reservationsControllerProvider) {
    return new SearchPanelViewModel_Factory(applicationProvider, authenticationControllerProvider, searchControllerProvider, dashboardNavigatorProvider, onDemandSessionControllerProvider, sessionRepositoryProvider, onDemandControllerProvider, checkoutControllerProvider, localSettingsProvider, reservationsControllerProvider);
  }

  /**
   * Argument order here must match the SearchPanelViewModel constructor, because get() and any
   * direct caller rely on this one mapping: the application comes first and the reservations
   * controller comes last.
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
