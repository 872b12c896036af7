/*
 * Produces PaymentsController instances from an AuthenticatedNetworkAPI provider and a
 * SessionManager provider; get() resolves both, casts them and passes them to newInstance, giving
 * a new controller each call.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;

public final class PaymentsController_Factory implements Factory {
  private final Provider authenticatedNetworkAPIProvider;

  private final Provider sessionManagerProvider;

  public PaymentsController_Factory(
      Provider authenticatedNetworkAPIProvider,
      Provider sessionManagerProvider) {
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static PaymentsController_Factory create(
      Provider authenticatedNetworkAPIProvider,
      Provider sessionManagerProvider) {
    return new PaymentsController_Factory(authenticatedNetworkAPIProvider, sessionManagerProvider);
  }

  /**
   * Typed entry for callers already holding both objects.
   */
  public static PaymentsController newInstance(
      AuthenticatedNetworkAPI authenticatedNetworkAPI, SessionManager sessionManager) {
    return new PaymentsController(authenticatedNetworkAPI, sessionManager);
  }

  @Override
  public PaymentsController get() {
    // The authenticated API provider is queried before the session manager provider; a wrong type
    // from either throws ClassCastException at its cast.
    return newInstance((AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (SessionManager) sessionManagerProvider.get());
  }
}
