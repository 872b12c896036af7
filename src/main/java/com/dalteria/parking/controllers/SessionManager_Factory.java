package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.repositories.SessionRepository;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SessionManager_Factory(
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionManager get() {
    // Each get() constructs a new SessionManager, so two controllers end up sharing one only if
    // the provider placed around this factory caches its result.
    return newInstance(
        authenticatedNetworkAPIProvider.get(), sessionRepositoryProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SessionManager_Factory(authenticatedNetworkAPIProvider, sessionRepositoryProvider);
  }

  public static SessionManager newInstance(AuthenticatedNetworkAPI authenticatedNetworkAPI, SessionRepository sessionRepository) {
    return new SessionManager(authenticatedNetworkAPI, sessionRepository);
  }
}
