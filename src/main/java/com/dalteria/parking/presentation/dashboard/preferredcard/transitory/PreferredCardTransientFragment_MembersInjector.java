/*
 * Fills the injectable fields of a PreferredCardTransientFragment from four Dagger providers that
 * are kept from construction on. injectMembers asks each provider for one value and writes it into
 * the fragment. The android injector goes through the shared DaggerFragment_MembersInjector
 * helper. The tracking, navigator and view model factory fields go through the static inject
 * methods below, and each of those can also be called on its own to set a single field.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PreferredCardTransientFragment_MembersInjector implements MembersInjector<PreferredCardTransientFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PreferredCardTransientFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only forwards its four providers to the constructor, in the same order.
   */
  public static MembersInjector<PreferredCardTransientFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PreferredCardTransientFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreferredCardTransientFragment instance) {
    // Each provider's get() runs once per call, so calling injectMembers again on the same
    // fragment overwrites all four fields with whatever the providers return at that time. The
    // android injector is written first, by the base-class helper rather than by a method of this
    // class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field cannot be private and must be visible
   * from this package. There is no null check, so a null argument is stored as it is.
   */
  public static void injectTrackingAnalytics(PreferredCardTransientFragment instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectDashboardNavigator(PreferredCardTransientFragment instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }

  public static void injectViewModelFactory(PreferredCardTransientFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
