package com.dalteria.parking.presentation.payments.list;

import android.app.Application;

import provider.InstanceProvider;

import factory.InstanceFactory;

import com.dalteria.parking.controllers.PaymentsController;

/**
 * Builds a new PaymentsListViewModel on every get(). Nothing is cached here.
 */
public final class PaymentsListViewModel_Factory implements InstanceFactory {
  private final InstanceProvider paymentsControllerProvider;

  private final InstanceProvider applicationProvider;

  public PaymentsListViewModel_Factory(InstanceProvider paymentsControllerProvider,
      InstanceProvider applicationProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The payments provider must come before the application provider. Both share one type, so a
   * swap fails only at the casts in get().
   */
  public static PaymentsListViewModel_Factory create(
      InstanceProvider paymentsControllerProvider,
      InstanceProvider applicationProvider) {
    return new PaymentsListViewModel_Factory(paymentsControllerProvider, applicationProvider);
  }

  public static PaymentsListViewModel newInstance(PaymentsController paymentsController,
      Application application) {
    return new PaymentsListViewModel(paymentsController, application);
  }

  @Override
  public PaymentsListViewModel get() {
    // The application provider must yield an android.app.Application, or this cast throws
    // ClassCastException.
    return newInstance((PaymentsController) paymentsControllerProvider.get(), (Application) applicationProvider.get());
  }
}
