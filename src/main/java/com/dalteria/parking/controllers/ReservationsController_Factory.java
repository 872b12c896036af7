package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.repositories.CheckoutOrderRepository;
import com.dalteria.parking.repositories.SessionRepository;

public final class ReservationsController_Factory implements Factory<ReservationsController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<WrapperAPI> wrapperAPIProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  public ReservationsController_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<WrapperAPI> wrapperAPIProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public ReservationsController get() {
    // Six provider calls happen on each get(); an exception from any of them, including the
    // AuthenticationController provider that runs last, means no ReservationsController is built
    // and the values already fetched go unused.
    return newInstance(
        networkAPIProvider.get(), sessionRepositoryProvider.get(), wrapperAPIProvider.get(), checkoutOrderRepositoryProvider.get(), sessionManagerProvider.get(), authenticationControllerProvider.get());
  }

  public static ReservationsController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<WrapperAPI> wrapperAPIProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new ReservationsController_Factory(networkAPIProvider, sessionRepositoryProvider, wrapperAPIProvider, checkoutOrderRepositoryProvider, sessionManagerProvider, authenticationControllerProvider);
  }

  /**
   * This direct path ignores the stored providers, so a caller that already holds the six objects
   * can build the controller without wrapping each one in a provider.
   */
  public static ReservationsController newInstance(NetworkAPI networkAPI, SessionRepository sessionRepository, WrapperAPI wrapperAPI, CheckoutOrderRepository checkoutOrderRepository, SessionManager sessionManager, AuthenticationController authenticationController) {
    return new ReservationsController(networkAPI, sessionRepository, wrapperAPI, checkoutOrderRepository, sessionManager, authenticationController);
  }
}
