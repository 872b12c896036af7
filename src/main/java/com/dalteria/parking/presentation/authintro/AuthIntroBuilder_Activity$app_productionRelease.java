/*
 * Declares the subcomponent for AuthIntroActivity, whose Factory creates an AndroidInjector per
 * activity instance. bindAndroidInjectorFactory widens that factory to AndroidInjector.Factory so
 * it can be looked up generically.
 */
package com.dalteria.parking.presentation.authintro;

import dagger.android.AndroidInjector;

public abstract class AuthIntroBuilder_Activity$app_productionRelease {
  private AuthIntroBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AuthIntroActivitySubcomponent.Factory builder);

  public interface AuthIntroActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
