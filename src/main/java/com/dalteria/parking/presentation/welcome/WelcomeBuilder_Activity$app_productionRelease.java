/*
 * Binds the WelcomeActivity subcomponent's factory as an AndroidInjector.Factory. The private
 * constructor prevents instances, and the nested Factory produces the injector for one
 * WelcomeActivity.
 */
package com.dalteria.parking.presentation.welcome;

import dagger.android.AndroidInjector;

public abstract class WelcomeBuilder_Activity$app_productionRelease {
  private WelcomeBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
