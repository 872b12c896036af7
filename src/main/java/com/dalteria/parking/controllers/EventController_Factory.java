/*
 * Creates an EventController from a NetworkAPI and a WrapperAPI, both fetched from raw providers
 * each time get() runs; newInstance is the single place the constructor is called.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;

public final class EventController_Factory implements Factory {
  private final Provider networkAPIProvider;

  private final Provider wrapperAPIProvider;

  public EventController_Factory(Provider networkAPIProvider,
      Provider wrapperAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
  }

  public static EventController_Factory create(Provider networkAPIProvider,
      Provider wrapperAPIProvider) {
    return new EventController_Factory(networkAPIProvider, wrapperAPIProvider);
  }

  public static EventController newInstance(NetworkAPI networkAPI, WrapperAPI wrapperAPI) {
    return new EventController(networkAPI, wrapperAPI);
  }

  @Override
  public EventController get() {
    // Both providers are asked again on every call, network API first, so no controller or
    // dependency is reused unless a provider reuses it.
    return newInstance((NetworkAPI) networkAPIProvider.get(), (WrapperAPI) wrapperAPIProvider.get());
  }
}
