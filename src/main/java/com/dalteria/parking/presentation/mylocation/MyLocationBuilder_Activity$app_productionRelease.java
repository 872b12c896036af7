/*
 * Binds the MyLocationActivitySubcomponent factory as an AndroidInjector.Factory through which an
 * injector for a given instance is created; the private constructor keeps the class from being
 * instantiated.
 */
package com.dalteria.parking.presentation.mylocation;

import dagger.android.AndroidInjector;

public abstract class MyLocationBuilder_Activity$app_productionRelease {
  private MyLocationBuilder_Activity$app_productionRelease() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(MyLocationActivitySubcomponent.Factory builder);

  public interface MyLocationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
