/*
 * Binds MyCouponsFragmentSubcomponent.Factory as an AndroidInjector.Factory. The factory's create
 * method takes the instance and returns a subcomponent, and that subcomponent's inject method
 * fills the instance's members.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons;

import dagger.android.AndroidInjector;

public abstract class MyCouponsBuilder_Builder$app_productionRelease {
  private MyCouponsBuilder_Builder$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCouponsFragmentSubcomponent.Factory builder);

  public interface MyCouponsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
