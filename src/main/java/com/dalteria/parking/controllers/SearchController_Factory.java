package com.dalteria.parking.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;

public final class SearchController_Factory implements Factory<SearchController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<WrapperAPI> wrapperAPIProvider;

  private final Provider<Context> contextProvider;

  public SearchController_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<WrapperAPI> wrapperAPIProvider,
      Provider<Context> contextProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchController get() {
    // Arguments are read left to right, so the Context provider is consulted last, after both API
    // providers have returned.
    return newInstance(
        networkAPIProvider.get(), wrapperAPIProvider.get(), contextProvider.get());
  }

  public static SearchController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<WrapperAPI> wrapperAPIProvider,
      Provider<Context> contextProvider) {
    return new SearchController_Factory(networkAPIProvider, wrapperAPIProvider, contextProvider);
  }

  public static SearchController newInstance(NetworkAPI networkAPI, WrapperAPI wrapperAPI, Context context) {
    return new SearchController(networkAPI, wrapperAPI, context);
  }
}
