/*
 * Declares the subcomponent that injects an AddPhoneNumberActivity: its Factory turns an activity
 * into an AndroidInjector, and bindAndroidInjectorFactory exposes that factory as a plain
 * AndroidInjector.Factory for dispatching injection.
 */
package com.dalteria.parking.presentation.addphonenumber;

import dagger.android.AndroidInjector;

public abstract class AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease {
  private AddPhoneNumberBuilder_AddPhoneNumberActivity$app_productionRelease() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AddPhoneNumberActivitySubcomponent.Factory builder);

  public interface AddPhoneNumberActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
