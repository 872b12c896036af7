/*
 * Builds a VehicleInfoViewModel from a CheckoutController and a ReservationsController. The
 * providers are kept from construction and read only in get(), which forwards both values to
 * newInstance and so to the constructor.
 */
package com.dalteria.parking.presentation.checkout.guest.vehicleinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.ReservationsController;

public final class VehicleInfoViewModel_Factory implements Factory<VehicleInfoViewModel> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<ReservationsController> reservationsControllerProvider;

  public VehicleInfoViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider, Provider<ReservationsController> reservationsControllerProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.reservationsControllerProvider = reservationsControllerProvider;
  }

  public static VehicleInfoViewModel_Factory create(Provider<CheckoutController> checkoutControllerProvider, Provider<ReservationsController> reservationsControllerProvider) {
    return new VehicleInfoViewModel_Factory(checkoutControllerProvider, reservationsControllerProvider);
  }

  /**
   * Takes the controllers in the constructor's order; callers that already hold both can skip the
   * providers entirely.
   */
  public static VehicleInfoViewModel newInstance(CheckoutController checkoutController,
      ReservationsController reservationsController) {
    return new VehicleInfoViewModel(checkoutController, reservationsController);
  }

  @Override
  public VehicleInfoViewModel get() {
    // The checkout controller is fetched before the reservations controller, and every call yields
    // a new view model even if the controllers are shared.
    return newInstance(checkoutControllerProvider.get(), reservationsControllerProvider.get());
  }
}
