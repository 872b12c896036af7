/*
 * Creates VehicleSelectionViewModel instances that depend only on a CheckoutController. get pulls
 * a controller from the provider and passes it to newInstance, which calls the constructor
 * directly. As a result, each get returns a new view model.
 */
package com.dalteria.parking.presentation.checkout.registered.vehicle;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;

public final class VehicleSelectionViewModel_Factory implements Factory<VehicleSelectionViewModel> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  public VehicleSelectionViewModel_Factory(
      Provider<CheckoutController> checkoutControllerProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  @Override
  public VehicleSelectionViewModel get() {
    return newInstance(checkoutControllerProvider.get());
  }

  public static VehicleSelectionViewModel_Factory create(
      Provider<CheckoutController> checkoutControllerProvider) {
    return new VehicleSelectionViewModel_Factory(checkoutControllerProvider);
  }

  /**
   * Skips the provider for callers that already hold a controller.
   */
  public static VehicleSelectionViewModel newInstance(CheckoutController checkoutController) {
    return new VehicleSelectionViewModel(checkoutController);
  }
}
