package com.dalteria.parking.controllers;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;

/**
 * Each get() yields a new EventController; NetworkAPI is fetched before WrapperAPI.
 */
public final class EventController_Factory implements d_2 {
  private final a_2 networkAPIProvider;

  private final a_2 wrapperAPIProvider;

  public EventController_Factory(a_2 networkAPIProvider,
      a_2 wrapperAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
  }

  public static EventController_Factory create(a_2 networkAPIProvider,
      a_2 wrapperAPIProvider) {
    return new EventController_Factory(networkAPIProvider, wrapperAPIProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static EventController newInstance(NetworkAPI networkAPI, WrapperAPI wrapperAPI) {
    return new EventController(networkAPI, wrapperAPI);
  }

  @Override
  public EventController get() {
    return newInstance((NetworkAPI) networkAPIProvider.get(), (WrapperAPI) wrapperAPIProvider.get());
  }
}
