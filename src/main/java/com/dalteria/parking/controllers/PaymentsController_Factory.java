package com.dalteria.parking.controllers;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;

/**
 * Each get() builds a new PaymentsController from the authenticated network API and the session
 * manager. OnDemandController takes one as a constructor argument.
 */
public final class PaymentsController_Factory implements d_2 {
  private final a_2 authenticatedNetworkAPIProvider;

  private final a_2 sessionManagerProvider;

  public PaymentsController_Factory(
      a_2 authenticatedNetworkAPIProvider,
      a_2 sessionManagerProvider) {
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static PaymentsController_Factory create(
      a_2 authenticatedNetworkAPIProvider,
      a_2 sessionManagerProvider) {
    return new PaymentsController_Factory(authenticatedNetworkAPIProvider, sessionManagerProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static PaymentsController newInstance(
      AuthenticatedNetworkAPI authenticatedNetworkAPI, SessionManager sessionManager) {
    return new PaymentsController(authenticatedNetworkAPI, sessionManager);
  }

  @Override
  public PaymentsController get() {
    return newInstance((AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (SessionManager) sessionManagerProvider.get());
  }
}
