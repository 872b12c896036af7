/*
 * Turns a NetworkAPI provider into MonthlyAccountController instances: get() fetches and casts the
 * API, then newInstance calls the constructor, giving a new controller on each call.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;

public final class MonthlyAccountController_Factory implements Factory {
  private final Provider networkAPIProvider;

  public MonthlyAccountController_Factory(Provider networkAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
  }

  public static MonthlyAccountController_Factory create(Provider networkAPIProvider) {
    return new MonthlyAccountController_Factory(networkAPIProvider);
  }

  public static MonthlyAccountController newInstance(NetworkAPI networkAPI) {
    return new MonthlyAccountController(networkAPI);
  }

  @Override
  public MonthlyAccountController get() {
    // If the provider yields something other than a NetworkAPI, the cast throws
    // ClassCastException.
    return newInstance((NetworkAPI) networkAPIProvider.get());
  }
}
