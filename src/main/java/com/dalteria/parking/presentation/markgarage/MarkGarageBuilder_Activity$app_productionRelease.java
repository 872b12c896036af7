/*
 * Binds the MarkGarageActivitySubcomponent factory as an AndroidInjector.Factory, through which an
 * injector for a given instance is created; the private constructor keeps the class from being
 * instantiated.
 */
package com.dalteria.parking.presentation.markgarage;

import dagger.android.AndroidInjector;

public abstract class MarkGarageBuilder_Activity$app_productionRelease {
  private MarkGarageBuilder_Activity$app_productionRelease() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(MarkGarageActivitySubcomponent.Factory builder);

  public interface MarkGarageActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
