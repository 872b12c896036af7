package com.dalteria.parking.presentation.ondemand;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;

/**
 * Creates an OnDemandViewModel from three controllers. Each get() call resolves all three
 * providers and builds a new view model.
 */
public final class OnDemandViewModel_Factory implements d_2<OnDemandViewModel> {
  private final a_2<OnDemandController> onDemandControllerProvider;

  private final a_2<CheckoutController> checkoutControllerProvider;

  private final a_2<AuthenticationController> authenticationControllerProvider;

  public OnDemandViewModel_Factory(a_2<OnDemandController> onDemandControllerProvider,
      a_2<CheckoutController> checkoutControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider) {
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public OnDemandViewModel get() {
    // Provider order must match newInstance's parameters: on-demand, checkout, then authentication
    // controller.
    return newInstance(onDemandControllerProvider.get(), checkoutControllerProvider.get(), authenticationControllerProvider.get());
  }

  public static OnDemandViewModel_Factory create(
      a_2<OnDemandController> onDemandControllerProvider,
      a_2<CheckoutController> checkoutControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider) {
    return new OnDemandViewModel_Factory(onDemandControllerProvider, checkoutControllerProvider, authenticationControllerProvider);
  }

  /**
   * Static helper for callers that already hold the controllers. It never touches the providers.
   */
  public static OnDemandViewModel newInstance(OnDemandController onDemandController,
      CheckoutController checkoutController,
      AuthenticationController authenticationController) {
    return new OnDemandViewModel(onDemandController, checkoutController, authenticationController);
  }
}
