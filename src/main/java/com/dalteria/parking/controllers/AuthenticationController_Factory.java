/*
 * Constructs an AuthenticationController from five dependencies held as raw providers. create()
 * and the constructor only store the providers; get() pulls one object from each, casts it to the
 * expected type and passes all five to newInstance, which calls the controller's constructor.
 * Nothing is cached, so every get() yields a new controller and asks each provider again.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.repositories.SessionRepository;

public final class AuthenticationController_Factory implements Factory {
  private final Provider authenticatedNetworkAPIProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider localSettingsProvider;

  private final Provider sessionManagerProvider;

  private final Provider checkoutControllerProvider;

  /**
   * All parameters share the type Provider, so swapping two still compiles. Position alone decides
   * which provider feeds which argument, and a mismatch shows up only as a ClassCastException in
   * get().
   */
  public AuthenticationController_Factory(
      Provider authenticatedNetworkAPIProvider,
      Provider sessionRepositoryProvider,
      Provider localSettingsProvider, Provider sessionManagerProvider,
      Provider checkoutControllerProvider) {
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  public static AuthenticationController_Factory create(
      Provider authenticatedNetworkAPIProvider,
      Provider sessionRepositoryProvider,
      Provider localSettingsProvider, Provider sessionManagerProvider,
      Provider checkoutControllerProvider) {
    return new AuthenticationController_Factory(authenticatedNetworkAPIProvider, sessionRepositoryProvider, localSettingsProvider, sessionManagerProvider, checkoutControllerProvider);
  }

  /**
   * Lets callers that already hold the five objects build the controller directly, skipping the
   * providers; get() uses it too, so construction happens in one place.
   */
  public static AuthenticationController newInstance(AuthenticatedNetworkAPI authenticatedNetworkAPI,
      SessionRepository sessionRepository, LocalSettings localSettings,
      SessionManager sessionManager, CheckoutController checkoutController) {
    return new AuthenticationController(authenticatedNetworkAPI, sessionRepository, localSettings, sessionManager, checkoutController);
  }

  @Override
  public AuthenticationController get() {
    // Providers are called in parameter order, network API first and checkout controller last,
    // each cast before the next provider runs, so a failing provider or wrong type stops the build
    // at that argument.
    return newInstance((AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (LocalSettings) localSettingsProvider.get(), (SessionManager) sessionManagerProvider.get(), (CheckoutController) checkoutControllerProvider.get());
  }
}
