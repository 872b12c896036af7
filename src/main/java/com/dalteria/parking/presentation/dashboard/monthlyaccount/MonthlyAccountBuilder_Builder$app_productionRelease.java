/*
 * Declares for Dagger Android the binding from the monthly account subcomponent factory to an
 * AndroidInjector.Factory, with that subcomponent and factory nested; the private constructor
 * blocks outside creation or extension.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount;

import dagger.android.AndroidInjector;

public abstract class MonthlyAccountBuilder_Builder$app_productionRelease {
  private MonthlyAccountBuilder_Builder$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonthlyAccountFragmentSubcomponent.Factory builder);

  public interface MonthlyAccountFragmentSubcomponent
      extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
