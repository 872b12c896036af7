/*
 * Maps the subcomponent factory for AddVehicleActivity onto the plain AndroidInjector.Factory type
 * through one abstract method. The private constructor blocks instantiation, and the type carries
 * no state.
 */
package com.dalteria.parking.presentation.vehicle;

import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory used for {@link AddVehicleActivity}.
 */
public abstract class VehicleBuilder_AddVehicleActivity$app_productionRelease {
  private VehicleBuilder_AddVehicleActivity$app_productionRelease() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AddVehicleActivitySubcomponent.Factory builder);

  public interface AddVehicleActivitySubcomponent extends AndroidInjector<AddVehicleActivity> {
    interface Factory extends AndroidInjector.Factory<AddVehicleActivity> {}
  }
}
