/*
 * Declares a subcomponent that injects PersonalInfoActivity from the guest checkout package and
 * binds its factory as a generic AndroidInjector.Factory; the abstract class with a private
 * constructor cannot be instantiated from outside.
 */
package com.dalteria.parking.presentation.ondemand;

import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity;
import dagger.android.AndroidInjector;

public abstract class LocationBuilder_BindPersonalInfoActivity {
  private LocationBuilder_BindPersonalInfoActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalInfoActivitySubcomponent.Factory builder);

  public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
    interface Factory extends AndroidInjector.Factory<PersonalInfoActivity> {}
  }
}
