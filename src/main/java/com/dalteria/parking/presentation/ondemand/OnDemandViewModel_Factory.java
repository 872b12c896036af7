/*
 * Builds OnDemandViewModel objects from providers of three controllers: on-demand, checkout and
 * authentication. get() resolves all three at call time and passes them to newInstance, which
 * constructs the view model. The static create and newInstance methods give callers the factory or
 * a finished view model without calling the constructors directly.
 */
package com.dalteria.parking.presentation.ondemand;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;

public final class OnDemandViewModel_Factory implements Factory<OnDemandViewModel> {
  private final Provider<OnDemandController> onDemandControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  public OnDemandViewModel_Factory(Provider<OnDemandController> onDemandControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public OnDemandViewModel get() {
    // Each call reads all three providers again and builds a new view model, so repeated get()
    // calls never return the same instance.
    return newInstance(onDemandControllerProvider.get(), checkoutControllerProvider.get(), authenticationControllerProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes the providers in the same order.
   */
  public static OnDemandViewModel_Factory create(
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new OnDemandViewModel_Factory(onDemandControllerProvider, checkoutControllerProvider, authenticationControllerProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in its order (onDemand, checkout,
   * authentication); if OnDemandViewModel's constructor changes, this method and get() must change
   * with it.
   */
  public static OnDemandViewModel newInstance(OnDemandController onDemandController,
      CheckoutController checkoutController,
      AuthenticationController authenticationController) {
    return new OnDemandViewModel(onDemandController, checkoutController, authenticationController);
  }
}
