/*
 * Builds CicoCheckoutViewModel instances for Dagger from four dependency providers. The
 * constructor and create only store the providers, and nothing is resolved at that point. Each get
 * call pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor. Every get therefore constructs a new view model.
 */
package com.dalteria.parking.presentation.checkout.registered;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.AuthenticatedRestAPI;

public final class CicoCheckoutViewModel_Factory implements Factory<CicoCheckoutViewModel> {
  /**
   * Providers are stored rather than their values, so each get reads the binding at call time
   * instead of at factory construction.
   */
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<OnDemandController> onDemandControllerProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<AuthenticatedRestAPI> authenticationRestAPIProvider;

  public CicoCheckoutViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AuthenticatedRestAPI> authenticationRestAPIProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.authenticationRestAPIProvider = authenticationRestAPIProvider;
  }

  @Override
  public CicoCheckoutViewModel get() {
    // Values are fetched left to right in the view model constructor's parameter order; a null
    // provider passed to the constructor only shows up here, as a NullPointerException.
    return newInstance(checkoutControllerProvider.get(), onDemandControllerProvider.get(), networkAPIProvider.get(), authenticationRestAPIProvider.get());
  }

  public static CicoCheckoutViewModel_Factory create(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AuthenticatedRestAPI> authenticationRestAPIProvider) {
    return new CicoCheckoutViewModel_Factory(checkoutControllerProvider, onDemandControllerProvider, networkAPIProvider, authenticationRestAPIProvider);
  }

  /**
   * Static, so callers that already hold the four collaborators can build the view model without
   * any providers.
   */
  public static CicoCheckoutViewModel newInstance(CheckoutController checkoutController,
      OnDemandController onDemandController, NetworkAPI networkAPI,
      AuthenticatedRestAPI authenticationRestAPI) {
    return new CicoCheckoutViewModel(checkoutController, onDemandController, networkAPI, authenticationRestAPI);
  }
}
