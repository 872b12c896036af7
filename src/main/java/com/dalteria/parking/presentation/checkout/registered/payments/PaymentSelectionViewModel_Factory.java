/*
 * Creates a PaymentSelectionViewModel for Dagger from a single CheckoutController provider. get
 * fetches the controller on every call and passes it through newInstance, so each call builds a
 * new view model.
 */
package com.dalteria.parking.presentation.checkout.registered.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;

public final class PaymentSelectionViewModel_Factory implements Factory<PaymentSelectionViewModel> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  public PaymentSelectionViewModel_Factory(
      Provider<CheckoutController> checkoutControllerProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public PaymentSelectionViewModel get() {
    return newInstance(checkoutControllerProvider.get());
  }

  public static PaymentSelectionViewModel_Factory create(
      Provider<CheckoutController> checkoutControllerProvider) {
    return new PaymentSelectionViewModel_Factory(checkoutControllerProvider);
  }

  /**
   * Usable without a provider when a CheckoutController is already at hand.
   */
  public static PaymentSelectionViewModel newInstance(CheckoutController checkoutController) {
    return new PaymentSelectionViewModel(checkoutController);
  }
}
