/*
 * Declares a Dagger Android binding. bindAndroidInjectorFactory maps a
 * CouponActivitySubcomponent.Factory to an AndroidInjector.Factory, so the factory's create call
 * returns an injector whose inject method fills the given instance.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons;

import dagger.android.AndroidInjector;

public abstract class MyCouponsBuilder_Activity$app_productionRelease {
  private MyCouponsBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponActivitySubcomponent.Factory builder);

  public interface CouponActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
