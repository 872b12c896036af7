package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;

public final class SystemController_Factory implements Factory<SystemController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  public SystemController_Factory(Provider<NetworkAPI> networkAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
  }

  @Override
  public SystemController get() {
    // The provider is consulted on every call rather than once at construction, so a provider that
    // returns different NetworkAPI objects over time changes what later controllers receive.
    return newInstance(
        networkAPIProvider.get());
  }

  public static SystemController_Factory create(Provider<NetworkAPI> networkAPIProvider) {
    return new SystemController_Factory(networkAPIProvider);
  }

  public static SystemController newInstance(NetworkAPI networkAPI) {
    return new SystemController(networkAPI);
  }
}
