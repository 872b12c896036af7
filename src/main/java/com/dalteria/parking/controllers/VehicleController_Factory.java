package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.repositories.SessionRepository;

public final class VehicleController_Factory implements Factory<VehicleController> {
  private final Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public VehicleController_Factory(
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public VehicleController get() {
    // Four provider calls happen on each get(); if the LocalSettings provider or any later one
    // throws, the values already fetched are discarded and no controller is returned.
    return newInstance(
        authenticatedNetworkAPIProvider.get(), localSettingsProvider.get(), sessionRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static VehicleController_Factory create(
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new VehicleController_Factory(authenticatedNetworkAPIProvider, localSettingsProvider, sessionRepositoryProvider, sessionManagerProvider);
  }

  public static VehicleController newInstance(AuthenticatedNetworkAPI authenticatedNetworkAPI, LocalSettings localSettings, SessionRepository sessionRepository, SessionManager sessionManager) {
    return new VehicleController(authenticatedNetworkAPI, localSettings, sessionRepository, sessionManager);
  }
}
