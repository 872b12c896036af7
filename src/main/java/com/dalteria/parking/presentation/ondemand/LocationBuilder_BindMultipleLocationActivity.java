/*
 * Declares a subcomponent that injects MultipleLocationActivity from the passport package and
 * binds its factory as a generic AndroidInjector.Factory; the abstract class with a private
 * constructor cannot be instantiated from outside.
 */
package com.dalteria.parking.presentation.ondemand;

import com.dalteria.parking.presentation.passport.MultipleLocationActivity;
import dagger.android.AndroidInjector;

public abstract class LocationBuilder_BindMultipleLocationActivity {
  private LocationBuilder_BindMultipleLocationActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultipleLocationActivitySubcomponent.Factory builder);

  public interface MultipleLocationActivitySubcomponent extends AndroidInjector<MultipleLocationActivity> {
    interface Factory extends AndroidInjector.Factory<MultipleLocationActivity> {}
  }
}
