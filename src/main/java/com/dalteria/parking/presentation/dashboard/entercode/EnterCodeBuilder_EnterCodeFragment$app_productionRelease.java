/*
 * Declares the subcomponent whose inject method fills an EnterCodeActivity, along with a Factory
 * that creates that subcomponent from the activity instance. An abstract method exposes this
 * Factory as a generic AndroidInjector.Factory, and the private constructor blocks instantiation.
 */
package com.dalteria.parking.presentation.dashboard.entercode;

import dagger.android.AndroidInjector;

/**
 * Binds sub-components of {@link EnterCodeActivity}.
 */
public abstract class EnterCodeBuilder_EnterCodeFragment$app_productionRelease {
  private EnterCodeBuilder_EnterCodeFragment$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterCodeActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link EnterCodeActivity}.
   */
  public interface EnterCodeActivitySubcomponent extends AndroidInjector<EnterCodeActivity> {
    @Override
    void inject(EnterCodeActivity instance);

    interface Factory extends AndroidInjector.Factory<EnterCodeActivity> {
      @Override
      AndroidInjector<EnterCodeActivity> create(EnterCodeActivity instance);
    }
  }
}
