/*
 * Assembles a FavoriteController from a WrapperAPI, an AuthenticatedNetworkAPI, a
 * SessionRepository and a SessionManager, each reached through a raw provider. The constructor and
 * create() store the providers in that order; get() resolves and casts each one and calls
 * newInstance, returning a new controller per call.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.repositories.SessionRepository;

public final class FavoriteController_Factory implements Factory {
  private final Provider wrapperAPIProvider;

  private final Provider authenticatedNetworkAPIProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider sessionManagerProvider;

  /**
   * Every parameter is typed Provider, so passing providers in another order still compiles. The
   * mismatch only appears as a ClassCastException when get() runs.
   */
  public FavoriteController_Factory(Provider wrapperAPIProvider,
      Provider authenticatedNetworkAPIProvider,
      Provider sessionRepositoryProvider,
      Provider sessionManagerProvider) {
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same four providers in the same order as the constructor, passed straight through.
   */
  public static FavoriteController_Factory create(Provider wrapperAPIProvider,
      Provider authenticatedNetworkAPIProvider,
      Provider sessionRepositoryProvider,
      Provider sessionManagerProvider) {
    return new FavoriteController_Factory(wrapperAPIProvider, authenticatedNetworkAPIProvider, sessionRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Callers with concrete objects can build the controller here without providers; the parameter
   * order is the one get() follows.
   */
  public static FavoriteController newInstance(WrapperAPI wrapperAPI,
      AuthenticatedNetworkAPI authenticatedNetworkAPI, SessionRepository sessionRepository,
      SessionManager sessionManager) {
    return new FavoriteController(wrapperAPI, authenticatedNetworkAPI, sessionRepository, sessionManager);
  }

  @Override
  public FavoriteController get() {
    // Providers run left to right, wrapper API first and session manager last; a failure at any
    // cast stops before the remaining providers are called.
    return newInstance((WrapperAPI) wrapperAPIProvider.get(), (AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (SessionManager) sessionManagerProvider.get());
  }
}
