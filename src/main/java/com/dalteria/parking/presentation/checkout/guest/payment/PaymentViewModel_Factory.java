/*
 * Builds a PaymentViewModel from a CheckoutController and an OnDemandController. get() takes both
 * from the stored providers and passes them to newInstance, which calls the constructor.
 * newInstance can also be called directly when the controllers are already at hand.
 */
package com.dalteria.parking.presentation.checkout.guest.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<OnDemandController> onDemandControllerProvider;

  public PaymentViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider, Provider<OnDemandController> onDemandControllerProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
  }

  public static PaymentViewModel_Factory create(Provider<CheckoutController> checkoutControllerProvider, Provider<OnDemandController> onDemandControllerProvider) {
    return new PaymentViewModel_Factory(checkoutControllerProvider, onDemandControllerProvider);
  }

  public static PaymentViewModel newInstance(CheckoutController checkoutController,
      OnDemandController onDemandController) {
    return new PaymentViewModel(checkoutController, onDemandController);
  }

  @Override
  public PaymentViewModel get() {
    // Each call constructs a new view model; only the controllers may be shared, depending on how
    // their providers are scoped.
    return newInstance(checkoutControllerProvider.get(), onDemandControllerProvider.get());
  }
}
