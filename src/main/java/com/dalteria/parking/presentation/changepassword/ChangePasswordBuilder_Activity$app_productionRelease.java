/*
 * Declares the ChangePasswordActivity subcomponent: its Factory creates an AndroidInjector from an
 * activity instance, and bindAndroidInjectorFactory presents that factory as an
 * AndroidInjector.Factory for dispatching injection.
 */
package com.dalteria.parking.presentation.changepassword;

import dagger.android.AndroidInjector;

public abstract class ChangePasswordBuilder_Activity$app_productionRelease {
  private ChangePasswordBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Factory builder);

  public interface ChangePasswordActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
