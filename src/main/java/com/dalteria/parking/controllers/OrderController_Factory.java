/*
 * Creates an OrderController from a NetworkAPI, a WrapperAPI, an OrderRepository and a
 * ReservationTokenRepository, each obtained from a raw provider. The providers are stored in the
 * constructor, and get() resolves and casts them before calling newInstance, producing a new
 * controller every time.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.repositories.OrderRepository;
import com.dalteria.parking.repositories.ReservationTokenRepository;

public final class OrderController_Factory implements Factory {
  private final Provider networkAPIProvider;

  private final Provider wrapperAPIProvider;

  private final Provider orderRepositoryProvider;

  private final Provider reservationTokenRepositoryProvider;

  /**
   * All four parameters are raw Provider, so their order is the only link to the constructor
   * arguments; a swap compiles and surfaces as a ClassCastException in get().
   */
  public OrderController_Factory(Provider networkAPIProvider,
      Provider wrapperAPIProvider, Provider orderRepositoryProvider,
      Provider reservationTokenRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.reservationTokenRepositoryProvider = reservationTokenRepositoryProvider;
  }

  public static OrderController_Factory create(Provider networkAPIProvider,
      Provider wrapperAPIProvider, Provider orderRepositoryProvider,
      Provider reservationTokenRepositoryProvider) {
    return new OrderController_Factory(networkAPIProvider, wrapperAPIProvider, orderRepositoryProvider, reservationTokenRepositoryProvider);
  }

  /**
   * Direct path with typed arguments; the compiler checks these, unlike the providers.
   */
  public static OrderController newInstance(NetworkAPI networkAPI, WrapperAPI wrapperAPI,
      OrderRepository orderRepository, ReservationTokenRepository reservationTokenRepository) {
    return new OrderController(networkAPI, wrapperAPI, orderRepository, reservationTokenRepository);
  }

  @Override
  public OrderController get() {
    // Resolved left to right, network API first and reservation token repository last.
    return newInstance((NetworkAPI) networkAPIProvider.get(), (WrapperAPI) wrapperAPIProvider.get(), (OrderRepository) orderRepositoryProvider.get(), (ReservationTokenRepository) reservationTokenRepositoryProvider.get());
  }
}
