/*
 * Builds an AddPaymentViewModel from three controller providers. get() asks each provider for its
 * controller and hands them, in constructor order, to newInstance, which calls the view-model
 * constructor.
 */
package com.dalteria.parking.presentation.payments.add;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.PaymentsController;

public final class AddPaymentViewModel_Factory implements Factory {
  /**
   * Raw provider types mean each controller is cast in get(); a wrong type fails there with
   * ClassCastException.
   */
  private final Provider paymentsControllerProvider;

  private final Provider checkoutControllerProvider;

  private final Provider onDemandControllerProvider;

  public AddPaymentViewModel_Factory(Provider paymentsControllerProvider,
      Provider checkoutControllerProvider, Provider onDemandControllerProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
  }

  public static AddPaymentViewModel_Factory create(Provider paymentsControllerProvider,
      Provider checkoutControllerProvider, Provider onDemandControllerProvider) {
    return new AddPaymentViewModel_Factory(paymentsControllerProvider, checkoutControllerProvider, onDemandControllerProvider);
  }

  /**
   * Lets a caller that already holds the three controllers build the view model without providers.
   */
  public static AddPaymentViewModel newInstance(PaymentsController paymentsController,
      CheckoutController checkoutController, OnDemandController onDemandController) {
    return new AddPaymentViewModel(paymentsController, checkoutController, onDemandController);
  }

  @Override
  public AddPaymentViewModel get() {
    // Each call queries all three providers again, so a new view model is returned every time
    // while the controllers may be shared, depending on the providers.
    return newInstance((PaymentsController) paymentsControllerProvider.get(), (CheckoutController) checkoutControllerProvider.get(), (OnDemandController) onDemandControllerProvider.get());
  }
}
