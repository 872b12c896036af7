package com.dalteria.parking.presentation.subscriptions;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.NetworkAPI;

public final class ActiveSubscriptionsViewModel_Factory implements d_2<ActiveSubscriptionsViewModel> {
  private final a_2<AuthenticationController> authenticationControllerProvider;

  private final a_2<CheckoutController> checkoutControllerProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider;

  private final a_2<NetworkAPI> networkAPIProvider;

  private final a_2<PaymentsController> paymentsControllerProvider;

  /**
   * The providers are stored without checks. A null one fails with a NullPointerException only
   * when get() is first called on this factory.
   */
  public ActiveSubscriptionsViewModel_Factory(
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<CheckoutController> checkoutControllerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      a_2<NetworkAPI> networkAPIProvider,
      a_2<PaymentsController> paymentsControllerProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.paymentsControllerProvider = paymentsControllerProvider;
  }

  @Override
  public ActiveSubscriptionsViewModel get() {
    // Every call builds a new ActiveSubscriptionsViewModel and asks all six providers once each.
    // If any get() throws, the constructor never runs.
    return newInstance(authenticationControllerProvider.get(), checkoutControllerProvider.get(), sessionManagerProvider.get(), authenticatedNetworkAPIProvider.get(), networkAPIProvider.get(), paymentsControllerProvider.get());
  }

  public static ActiveSubscriptionsViewModel_Factory create(
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<CheckoutController> checkoutControllerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      a_2<NetworkAPI> networkAPIProvider,
      a_2<PaymentsController> paymentsControllerProvider) {
    return new ActiveSubscriptionsViewModel_Factory(authenticationControllerProvider, checkoutControllerProvider, sessionManagerProvider, authenticatedNetworkAPIProvider, networkAPIProvider, paymentsControllerProvider);
  }

  /**
   * This is static, so a caller that already holds the six dependencies can build the view model
   * without providers. The argument order must match ActiveSubscriptionsViewModel's constructor.
   */
  public static ActiveSubscriptionsViewModel newInstance(
      AuthenticationController authenticationController,
      CheckoutController checkoutController, SessionManager sessionManager,
      AuthenticatedNetworkAPI authenticatedNetworkAPI, NetworkAPI networkAPI,
      PaymentsController paymentsController) {
    return new ActiveSubscriptionsViewModel(authenticationController, checkoutController, sessionManager, authenticatedNetworkAPI, networkAPI, paymentsController);
  }
}
