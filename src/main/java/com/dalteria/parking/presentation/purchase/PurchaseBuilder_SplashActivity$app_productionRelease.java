/*
 * Declares a subcomponent type for PurchaseActivity and its nested factory, plus an abstract
 * method exposing that factory as an untyped AndroidInjector.Factory. The private constructor
 * blocks instances.
 */
package com.dalteria.parking.presentation.purchase;

import dagger.android.AndroidInjector;

public abstract class PurchaseBuilder_SplashActivity$app_productionRelease {
  private PurchaseBuilder_SplashActivity$app_productionRelease() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseActivitySubcomponent.Factory builder);

  public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {
    public interface Factory extends AndroidInjector.Factory<PurchaseActivity> {
    }
  }
}
