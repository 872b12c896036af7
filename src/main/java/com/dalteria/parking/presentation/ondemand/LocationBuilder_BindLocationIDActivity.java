/*
 * Declares a subcomponent that injects OnDemandActivity and binds its factory as a generic
 * AndroidInjector.Factory; the abstract class with a private constructor cannot be instantiated
 * from outside.
 */
package com.dalteria.parking.presentation.ondemand;

import dagger.android.AndroidInjector;

public abstract class LocationBuilder_BindLocationIDActivity {
  private LocationBuilder_BindLocationIDActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnDemandActivitySubcomponent.Factory builder);

  public interface OnDemandActivitySubcomponent extends AndroidInjector<OnDemandActivity> {
    interface Factory extends AndroidInjector.Factory<OnDemandActivity> {}
  }
}
