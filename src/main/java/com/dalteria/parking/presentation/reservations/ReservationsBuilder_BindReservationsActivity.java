/*
 * Declares a subcomponent type for ReservationsActivity and its nested factory, plus an abstract
 * method returning that factory as an untyped AndroidInjector.Factory. The private constructor
 * blocks instances.
 */
package com.dalteria.parking.presentation.reservations;

import dagger.android.AndroidInjector;

public abstract class ReservationsBuilder_BindReservationsActivity {
  private ReservationsBuilder_BindReservationsActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationsActivitySubcomponent.Factory builder);

  public interface ReservationsActivitySubcomponent extends AndroidInjector<ReservationsActivity> {
    public interface Factory extends AndroidInjector.Factory<ReservationsActivity> {
    }
  }
}
