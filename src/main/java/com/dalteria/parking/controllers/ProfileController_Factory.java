package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;

public final class ProfileController_Factory implements Factory<ProfileController> {
  private final Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider;

  private final Provider<WrapperAPI> wrapperAPIProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ProfileController_Factory(
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<WrapperAPI> wrapperAPIProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileController get() {
    // Every call goes through newInstance and so constructs a new ProfileController; only the
    // dependencies can be reused, and only if their providers return the same objects.
    return newInstance(
        authenticatedNetworkAPIProvider.get(), wrapperAPIProvider.get(), sessionManagerProvider.get());
  }

  public static ProfileController_Factory create(
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<WrapperAPI> wrapperAPIProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProfileController_Factory(authenticatedNetworkAPIProvider, wrapperAPIProvider, sessionManagerProvider);
  }

  public static ProfileController newInstance(AuthenticatedNetworkAPI authenticatedNetworkAPI, WrapperAPI wrapperAPI, SessionManager sessionManager) {
    return new ProfileController(authenticatedNetworkAPI, wrapperAPI, sessionManager);
  }
}
