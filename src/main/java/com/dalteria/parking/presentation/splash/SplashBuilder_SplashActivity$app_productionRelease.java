/*
 * Declares how SplashActivity gets its own injector: bindAndroidInjectorFactory exposes a
 * SplashActivitySubcomponent.Factory as an AndroidInjector.Factory, and that factory's create
 * yields a subcomponent whose inject fills the activity.
 */
package com.dalteria.parking.presentation.splash;

import dagger.android.AndroidInjector;

public abstract class SplashBuilder_SplashActivity$app_productionRelease {
  private SplashBuilder_SplashActivity$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Override
    void inject(SplashActivity instance);

    interface Factory extends AndroidInjector.Factory<SplashActivity> {
      @Override
      AndroidInjector<SplashActivity> create(SplashActivity instance);
    }
  }
}
