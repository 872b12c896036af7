package com.dalteria.parking.presentation.payments.editpayment;

import provider.InstanceProvider;

import factory.InstanceFactory;

import com.dalteria.parking.controllers.PaymentsController;

/**
 * Creates a fresh EditPaymentViewModel on each get(), using whatever PaymentsController the
 * provider returns at that moment.
 */
public final class EditPaymentViewModel_Factory implements InstanceFactory {
  private final InstanceProvider paymentsControllerProvider;

  public EditPaymentViewModel_Factory(InstanceProvider paymentsControllerProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
  }

  public static EditPaymentViewModel_Factory create(InstanceProvider paymentsControllerProvider) {
    return new EditPaymentViewModel_Factory(paymentsControllerProvider);
  }

  public static EditPaymentViewModel newInstance(PaymentsController paymentsController) {
    return new EditPaymentViewModel(paymentsController);
  }

  @Override
  public EditPaymentViewModel get() {
    return newInstance((PaymentsController) paymentsControllerProvider.get());
  }
}
