/*
 * Builds a PaymentsListViewModel from a PaymentsController provider and an Application provider;
 * get() resolves both and passes them to newInstance in constructor order.
 */
package com.dalteria.parking.presentation.payments.list;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.dalteria.parking.controllers.PaymentsController;

public final class PaymentsListViewModel_Factory implements Factory {
  private final Provider paymentsControllerProvider;

  /**
   * Supplies the Android Application, which is passed as the view model's second constructor
   * argument.
   */
  private final Provider applicationProvider;

  public PaymentsListViewModel_Factory(Provider paymentsControllerProvider,
      Provider applicationProvider) {
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PaymentsListViewModel_Factory create(
      Provider paymentsControllerProvider,
      Provider applicationProvider) {
    return new PaymentsListViewModel_Factory(paymentsControllerProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds the controller and the Application build the view model
   * without providers.
   */
  public static PaymentsListViewModel newInstance(PaymentsController paymentsController,
      Application application) {
    return new PaymentsListViewModel(paymentsController, application);
  }

  @Override
  public PaymentsListViewModel get() {
    // Each call queries both providers and returns a new view model; a provider that yields the
    // wrong type fails at its cast with ClassCastException.
    return newInstance((PaymentsController) paymentsControllerProvider.get(), (Application) applicationProvider.get());
  }
}
