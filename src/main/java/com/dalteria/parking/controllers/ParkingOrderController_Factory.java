/*
 * Builds a ParkingOrderController from three raw providers; get() resolves and casts each, then
 * newInstance calls the constructor, so each call yields a new controller.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.repositories.ParkingOrderRepository;

public final class ParkingOrderController_Factory implements Factory {
  /**
   * Despite its name, get() casts this provider's result to AuthenticatedNetworkAPI, so it must
   * supply that type or the cast throws ClassCastException.
   */
  private final Provider networkAPIProvider;

  private final Provider parkingOrderRepositoryProvider;

  private final Provider sessionManagerProvider;

  public ParkingOrderController_Factory(Provider networkAPIProvider,
      Provider parkingOrderRepositoryProvider,
      Provider sessionManagerProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.parkingOrderRepositoryProvider = parkingOrderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static ParkingOrderController_Factory create(
      Provider networkAPIProvider,
      Provider parkingOrderRepositoryProvider,
      Provider sessionManagerProvider) {
    return new ParkingOrderController_Factory(networkAPIProvider, parkingOrderRepositoryProvider, sessionManagerProvider);
  }

  public static ParkingOrderController newInstance(AuthenticatedNetworkAPI networkAPI,
      ParkingOrderRepository parkingOrderRepository, SessionManager sessionManager) {
    return new ParkingOrderController(networkAPI, parkingOrderRepository, sessionManager);
  }

  @Override
  public ParkingOrderController get() {
    // Providers run in order network API, order repository, session manager; an exception at any
    // step stops the remaining ones from being called.
    return newInstance((AuthenticatedNetworkAPI) networkAPIProvider.get(), (ParkingOrderRepository) parkingOrderRepositoryProvider.get(), (SessionManager) sessionManagerProvider.get());
  }
}
