package com.dalteria.parking.controllers;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.CouponRepository;

/**
 * get() returns a new CouponController per call, built from the network API and coupon repository
 * providers in that order.
 */
public final class CouponController_Factory implements d_2 {
  private final a_2 networkAPIProvider;

  private final a_2 couponRepositoryProvider;

  public CouponController_Factory(a_2 networkAPIProvider,
      a_2 couponRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  public static CouponController_Factory create(a_2 networkAPIProvider,
      a_2 couponRepositoryProvider) {
    return new CouponController_Factory(networkAPIProvider, couponRepositoryProvider);
  }

  /**
   * This bypasses the providers; callers supply ready instances.
   */
  public static CouponController newInstance(NetworkAPI networkAPI,
      CouponRepository couponRepository) {
    return new CouponController(networkAPI, couponRepository);
  }

  @Override
  public CouponController get() {
    return newInstance((NetworkAPI) networkAPIProvider.get(), (CouponRepository) couponRepositoryProvider.get());
  }
}
