/*
 * Creates AddVehicleViewModel instances from five controller providers. get() asks each provider
 * once, in the order vehicle, checkout, on-demand, profile, reservations. It passes the results to
 * newInstance, which only calls the view model's constructor. No instance is cached, so every
 * get() builds a new view model.
 */
package com.dalteria.parking.presentation.vehicle.add;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.ReservationsController;
import com.dalteria.parking.controllers.VehicleController;

public final class AddVehicleViewModel_Factory implements Factory<AddVehicleViewModel> {
  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<OnDemandController> onDemandControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<ReservationsController> reservationsControllerProvider;

  public AddVehicleViewModel_Factory(Provider<VehicleController> vehicleControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ReservationsController> reservationsControllerProvider) {
    // Providers are stored as given, with no null check, and are not queried until get() runs.
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.reservationsControllerProvider = reservationsControllerProvider;
  }

  @Override
  public AddVehicleViewModel get() {
    // All five controllers are fetched on every call, so a provider that throws stops the view
    // model from being built.
    return newInstance(vehicleControllerProvider.get(), checkoutControllerProvider.get(), onDemandControllerProvider.get(), profileControllerProvider.get(), reservationsControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the five providers in the same order.
   */
  public static AddVehicleViewModel_Factory create(
      Provider<VehicleController> vehicleControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<ReservationsController> reservationsControllerProvider) {
    return new AddVehicleViewModel_Factory(vehicleControllerProvider, checkoutControllerProvider, onDemandControllerProvider, profileControllerProvider, reservationsControllerProvider);
  }

  /**
   * Usable without providers, for example to build the view model by hand from ready controllers.
   * The argument order must match the AddVehicleViewModel constructor exactly.
   */
  public static AddVehicleViewModel newInstance(VehicleController vehicleController,
      CheckoutController checkoutController, OnDemandController onDemandController,
      ProfileController profileController, ReservationsController reservationsController) {
    return new AddVehicleViewModel(vehicleController, checkoutController, onDemandController, profileController, reservationsController);
  }
}
