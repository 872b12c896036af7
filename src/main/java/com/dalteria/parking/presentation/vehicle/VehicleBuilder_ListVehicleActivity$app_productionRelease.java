/*
 * Exposes the ListVehicleActivity subcomponent factory as a raw AndroidInjector.Factory through a
 * single abstract binding method. A private constructor keeps the class from being instantiated,
 * and it holds no fields.
 */
package com.dalteria.parking.presentation.vehicle;

import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory used for {@link ListVehicleActivity}.
 */
public abstract class VehicleBuilder_ListVehicleActivity$app_productionRelease {
  private VehicleBuilder_ListVehicleActivity$app_productionRelease() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ListVehicleActivitySubcomponent.Factory builder);

  public interface ListVehicleActivitySubcomponent extends AndroidInjector<ListVehicleActivity> {
    interface Factory extends AndroidInjector.Factory<ListVehicleActivity> {}
  }
}
