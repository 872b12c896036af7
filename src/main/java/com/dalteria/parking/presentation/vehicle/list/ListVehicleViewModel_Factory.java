/*
 * Builds ListVehicleViewModel objects from an Application and a VehicleController. get() resolves
 * both providers on every call and passes them to newInstance, so each get() yields a new view
 * model. newInstance also lets a caller that already holds both objects build one directly, and
 * create is the static form of the constructor.
 */
package com.dalteria.parking.presentation.vehicle.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.VehicleController;

public final class ListVehicleViewModel_Factory implements Factory<ListVehicleViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  public ListVehicleViewModel_Factory(Provider<Application> applicationProvider,
      Provider<VehicleController> vehicleControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
  }

  @Override
  public ListVehicleViewModel get() {
    return newInstance(applicationProvider.get(), vehicleControllerProvider.get());
  }

  public static ListVehicleViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<VehicleController> vehicleControllerProvider) {
    return new ListVehicleViewModel_Factory(applicationProvider, vehicleControllerProvider);
  }

  public static ListVehicleViewModel newInstance(Application application,
      VehicleController vehicleController) {
    return new ListVehicleViewModel(application, vehicleController);
  }
}
