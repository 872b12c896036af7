/*
 * Produces a CouponController from a NetworkAPI provider and a CouponRepository provider; get()
 * resolves both, casts them and passes them to newInstance, so each call gives a new controller.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.CouponRepository;

public final class CouponController_Factory implements Factory {
  private final Provider networkAPIProvider;

  private final Provider couponRepositoryProvider;

  public CouponController_Factory(Provider networkAPIProvider,
      Provider couponRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  public static CouponController_Factory create(Provider networkAPIProvider,
      Provider couponRepositoryProvider) {
    return new CouponController_Factory(networkAPIProvider, couponRepositoryProvider);
  }

  public static CouponController newInstance(NetworkAPI networkAPI,
      CouponRepository couponRepository) {
    return new CouponController(networkAPI, couponRepository);
  }

  @Override
  public CouponController get() {
    // The network API provider is queried before the coupon repository provider; a wrong object
    // type fails with ClassCastException at its cast.
    return newInstance((NetworkAPI) networkAPIProvider.get(), (CouponRepository) couponRepositoryProvider.get());
  }
}
