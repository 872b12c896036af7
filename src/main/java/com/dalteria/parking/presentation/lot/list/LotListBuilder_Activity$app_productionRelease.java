/*
 * Binds the LotListActivitySubcomponent factory as an AndroidInjector.Factory so an injector for
 * the instance can be created and run; the private constructor keeps the class from being
 * instantiated.
 */
package com.dalteria.parking.presentation.lot.list;

import dagger.android.AndroidInjector;

public abstract class LotListBuilder_Activity$app_productionRelease {
  private LotListBuilder_Activity$app_productionRelease() {
  }

  public abstract AndroidInjector.Factory bindAndroidInjectorFactory(LotListActivitySubcomponent.Factory builder);

  public interface LotListActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
