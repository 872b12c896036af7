/*
 * Builds an EditPaymentViewModel from a single PaymentsController provider; get() resolves the
 * controller and passes it to newInstance, which calls the constructor.
 */
package com.dalteria.parking.presentation.payments.editpayment;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.dalteria.parking.controllers.PaymentsController;

public final class EditPaymentViewModel_Factory implements Factory {
  private final Provider paymentsControllerProvider;

  public EditPaymentViewModel_Factory(Provider paymentsControllerProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
  }

  public static EditPaymentViewModel_Factory create(Provider paymentsControllerProvider) {
    return new EditPaymentViewModel_Factory(paymentsControllerProvider);
  }

  public static EditPaymentViewModel newInstance(PaymentsController paymentsController) {
    return new EditPaymentViewModel(paymentsController);
  }

  @Override
  public EditPaymentViewModel get() {
    // Returns a fresh view model on every call. The controller is cast from the raw provider, so a
    // wrong type fails here with ClassCastException.
    return newInstance((PaymentsController) paymentsControllerProvider.get());
  }
}
