/*
 * Builds ActiveSubscriptionsViewModel instances from six dependencies: authentication, checkout,
 * session, payments and two network clients, one of them the authenticated variant. get asks each
 * provider for a value and hands all six to newInstance. newInstance always calls the constructor,
 * so every get returns a new view model. create and the constructor only keep the providers.
 */
package com.dalteria.parking.presentation.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.NetworkAPI;

public final class ActiveSubscriptionsViewModel_Factory implements Factory<ActiveSubscriptionsViewModel> {
  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The view model receives both this authenticated client and the plain NetworkAPI below, as
   * separate fourth and fifth arguments.
   */
  private final Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<PaymentsController> paymentsControllerProvider;

  public ActiveSubscriptionsViewModel_Factory(
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<PaymentsController> paymentsControllerProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.paymentsControllerProvider = paymentsControllerProvider;
  }

  /**
   * Providers are queried in field order; if one throws, no view model is created, and the
   * providers before it have already been called.
   */
  @Override
  public ActiveSubscriptionsViewModel get() {
    return newInstance(authenticationControllerProvider.get(), checkoutControllerProvider.get(), sessionManagerProvider.get(), authenticatedNetworkAPIProvider.get(), networkAPIProvider.get(), paymentsControllerProvider.get());
  }

  /**
   * Wraps the six providers in a new factory, in constructor order.
   */
  public static ActiveSubscriptionsViewModel_Factory create(
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<PaymentsController> paymentsControllerProvider) {
    return new ActiveSubscriptionsViewModel_Factory(authenticationControllerProvider, checkoutControllerProvider, sessionManagerProvider, authenticatedNetworkAPIProvider, networkAPIProvider, paymentsControllerProvider);
  }

  /**
   * Argument order must match the ActiveSubscriptionsViewModel constructor, which takes
   * AuthenticatedNetworkAPI before NetworkAPI. Values pass through without checks, so nulls reach
   * the constructor.
   */
  public static ActiveSubscriptionsViewModel newInstance(
      AuthenticationController authenticationController,
      CheckoutController checkoutController, SessionManager sessionManager,
      AuthenticatedNetworkAPI authenticatedNetworkAPI, NetworkAPI networkAPI,
      PaymentsController paymentsController) {
    return new ActiveSubscriptionsViewModel(authenticationController, checkoutController, sessionManager, authenticatedNetworkAPI, networkAPI, paymentsController);
  }
}
