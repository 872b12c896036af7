package com.dalteria.parking.controllers;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.NetworkAPI;

/**
 * The only dependency is NetworkAPI; every get() calls its provider once and constructs a new
 * MonthlyAccountController.
 */
public final class MonthlyAccountController_Factory implements d_2 {
  private final a_2 networkAPIProvider;

  public MonthlyAccountController_Factory(a_2 networkAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
  }

  public static MonthlyAccountController_Factory create(a_2 networkAPIProvider) {
    return new MonthlyAccountController_Factory(networkAPIProvider);
  }

  public static MonthlyAccountController newInstance(NetworkAPI networkAPI) {
    return new MonthlyAccountController(networkAPI);
  }

  @Override
  public MonthlyAccountController get() {
    return newInstance((NetworkAPI) networkAPIProvider.get());
  }
}
