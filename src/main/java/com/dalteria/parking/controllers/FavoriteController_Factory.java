package com.dalteria.parking.controllers;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.repositories.SessionRepository;

/**
 * Unlike the neighbouring factories, the wrapper API comes first here, followed by the
 * authenticated API, session repository and session manager.
 */
public final class FavoriteController_Factory implements d_2 {
  private final a_2 wrapperAPIProvider;

  private final a_2 authenticatedNetworkAPIProvider;

  private final a_2 sessionRepositoryProvider;

  private final a_2 sessionManagerProvider;

  /**
   * Every parameter is typed a_2, so passing providers in another order still compiles. The
   * mismatch only appears as a ClassCastException when get() runs.
   */
  public FavoriteController_Factory(a_2 wrapperAPIProvider,
      a_2 authenticatedNetworkAPIProvider,
      a_2 sessionRepositoryProvider,
      a_2 sessionManagerProvider) {
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static FavoriteController_Factory create(a_2 wrapperAPIProvider,
      a_2 authenticatedNetworkAPIProvider,
      a_2 sessionRepositoryProvider,
      a_2 sessionManagerProvider) {
    return new FavoriteController_Factory(wrapperAPIProvider, authenticatedNetworkAPIProvider, sessionRepositoryProvider, sessionManagerProvider);
  }

  public static FavoriteController newInstance(WrapperAPI wrapperAPI,
      AuthenticatedNetworkAPI authenticatedNetworkAPI, SessionRepository sessionRepository,
      SessionManager sessionManager) {
    return new FavoriteController(wrapperAPI, authenticatedNetworkAPI, sessionRepository, sessionManager);
  }

  @Override
  public FavoriteController get() {
    // Each call fetches all four dependencies again and constructs a new controller.
    return newInstance((WrapperAPI) wrapperAPIProvider.get(), (AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (SessionManager) sessionManagerProvider.get());
  }
}
