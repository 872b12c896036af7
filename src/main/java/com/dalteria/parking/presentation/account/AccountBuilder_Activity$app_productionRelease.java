/*
 * Declares a Dagger Android subcomponent whose Factory makes an AndroidInjector for a given object
 * instance, and binds that Factory as the AndroidInjector.Factory. The private constructor keeps
 * the holder class from being instantiated.
 */
package com.dalteria.parking.presentation.account;

import dagger.android.AndroidInjector;

public abstract class AccountBuilder_Activity$app_productionRelease {
  private AccountBuilder_Activity$app_productionRelease() {
  }

  public interface AccountActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(AccountActivitySubcomponent.Factory factory);
}
