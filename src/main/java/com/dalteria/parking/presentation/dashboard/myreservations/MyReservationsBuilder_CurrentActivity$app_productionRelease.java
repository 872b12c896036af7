/*
 * Binds CurrentReservationActivitySubcomponent.Factory as an AndroidInjector.Factory. Creating an
 * injector for a given instance goes through that subcomponent, whose inject method fills the
 * instance's members.
 */
package com.dalteria.parking.presentation.dashboard.myreservations;

import dagger.android.AndroidInjector;

public abstract class MyReservationsBuilder_CurrentActivity$app_productionRelease {
  private MyReservationsBuilder_CurrentActivity$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrentReservationActivitySubcomponent.Factory builder);

  public interface CurrentReservationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
