package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;

public final class VoucherController_Factory implements Factory<VoucherController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  public VoucherController_Factory(
      Provider<NetworkAPI> networkAPIProvider) {
    this.networkAPIProvider = networkAPIProvider;
  }

  @Override
  public VoucherController get() {
    // A new VoucherController is made on every call, and the factory caches nothing itself, so any
    // reuse has to come from the provider wrapped around it.
    return newInstance(
        networkAPIProvider.get());
  }

  public static VoucherController_Factory create(
      Provider<NetworkAPI> networkAPIProvider) {
    return new VoucherController_Factory(networkAPIProvider);
  }

  public static VoucherController newInstance(NetworkAPI networkAPI) {
    return new VoucherController(networkAPI);
  }
}
