/*
 * Binds the AdditionalInformationActivitySubcomponent factory as an AndroidInjector.Factory, so an
 * injector for a given instance can be created and run on it; the private constructor keeps the
 * class from being instantiated.
 */
package com.dalteria.parking.presentation.mylocation;

import dagger.android.AndroidInjector;

public abstract class AdditionalInformationBuilder_Activity$app_productionRelease {
  private AdditionalInformationBuilder_Activity$app_productionRelease() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      AdditionalInformationActivitySubcomponent.Factory builder);

  public interface AdditionalInformationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
