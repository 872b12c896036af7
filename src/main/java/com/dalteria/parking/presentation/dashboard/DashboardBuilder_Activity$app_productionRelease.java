/*
 * Declares the subcomponent that injects a DashboardActivity and the Factory that creates it. An
 * abstract method binds that Factory as a generic AndroidInjector.Factory, and the private
 * constructor keeps the class from being instantiated.
 */
package com.dalteria.parking.presentation.dashboard;

import dagger.android.AndroidInjector;

/**
 * Binds sub-components of {@link DashboardActivity}.
 */
public abstract class DashboardBuilder_Activity$app_productionRelease {
  private DashboardBuilder_Activity$app_productionRelease() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for {@link DashboardActivity}.
   */
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    @Override
    void inject(DashboardActivity instance);

    interface Factory extends AndroidInjector.Factory<DashboardActivity> {
      @Override
      AndroidInjector<DashboardActivity> create(DashboardActivity instance);
    }
  }
}
