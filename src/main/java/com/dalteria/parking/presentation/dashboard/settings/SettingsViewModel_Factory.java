/*
 * Supplies SettingsViewModel instances to Dagger from a single DashboardNavigator provider. get()
 * reads the provider and calls newInstance, which runs the constructor, while create() only wraps
 * the provider.
 */
package com.dalteria.parking.presentation.dashboard.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  public SettingsViewModel_Factory(Provider<DashboardNavigator> dashboardNavigatorProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
  }

  /**
   * Produces a new view model on every call and fetches the navigator again each time, so whether
   * it is shared depends on how the provider is bound.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(dashboardNavigatorProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<DashboardNavigator> dashboardNavigatorProvider) {
    return new SettingsViewModel_Factory(dashboardNavigatorProvider);
  }

  public static SettingsViewModel newInstance(DashboardNavigator dashboardNavigator) {
    return new SettingsViewModel(dashboardNavigator);
  }
}
