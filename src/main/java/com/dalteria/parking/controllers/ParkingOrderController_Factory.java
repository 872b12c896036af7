package com.dalteria.parking.controllers;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.repositories.ParkingOrderRepository;

/**
 * The field named networkAPIProvider must yield an AuthenticatedNetworkAPI, because get() casts it
 * to that type and throws otherwise.
 */
public final class ParkingOrderController_Factory implements d_2 {
  private final a_2 networkAPIProvider;

  private final a_2 parkingOrderRepositoryProvider;

  private final a_2 sessionManagerProvider;

  public ParkingOrderController_Factory(a_2 networkAPIProvider,
      a_2 parkingOrderRepositoryProvider,
      a_2 sessionManagerProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.parkingOrderRepositoryProvider = parkingOrderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static ParkingOrderController_Factory create(
      a_2 networkAPIProvider,
      a_2 parkingOrderRepositoryProvider,
      a_2 sessionManagerProvider) {
    return new ParkingOrderController_Factory(networkAPIProvider, parkingOrderRepositoryProvider, sessionManagerProvider);
  }

  /**
   * The parameter is named networkAPI but typed AuthenticatedNetworkAPI.
   */
  public static ParkingOrderController newInstance(AuthenticatedNetworkAPI networkAPI,
      ParkingOrderRepository parkingOrderRepository, SessionManager sessionManager) {
    return new ParkingOrderController(networkAPI, parkingOrderRepository, sessionManager);
  }

  @Override
  public ParkingOrderController get() {
    return newInstance((AuthenticatedNetworkAPI) networkAPIProvider.get(), (ParkingOrderRepository) parkingOrderRepositoryProvider.get(), (SessionManager) sessionManagerProvider.get());
  }
}
