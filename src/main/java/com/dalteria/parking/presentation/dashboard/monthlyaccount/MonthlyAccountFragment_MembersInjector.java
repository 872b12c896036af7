/*
 * Fills a MonthlyAccountFragment's injected fields from four providers. injectMembers calls each
 * provider's get() once, in this order: the Dagger Android injector through
 * DaggerFragment_MembersInjector, then tracking, the dashboard navigator and the view-model
 * factory. Each static setter assigns one fragment field directly and can also be called alone
 * with a ready value.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class MonthlyAccountFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider trackingAnalyticsProvider;

  private final Provider dashboardNavigatorProvider;

  private final Provider viewModelFactoryProvider;

  /**
   * Providers are raw and positional, so one in the wrong slot only shows up as a
   * ClassCastException at the matching cast in injectMembers.
   */
  public MonthlyAccountFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider trackingAnalyticsProvider,
      Provider dashboardNavigatorProvider,
      Provider viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider trackingAnalyticsProvider,
      Provider dashboardNavigatorProvider,
      Provider viewModelFactoryProvider) {
    return new MonthlyAccountFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Any argument that is not a MonthlyAccountFragment throws ClassCastException here, before any
   * field changes.
   */
  public void injectMembers(Object instance) {
    injectMembers((MonthlyAccountFragment) instance);
  }

  /**
   * A throwing provider stops the sequence partway: fields set before it keep their new values,
   * and the later ones are left as they were.
   */
  public void injectMembers(MonthlyAccountFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectTrackingAnalytics(instance, (TrackingAnalytics) trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  public static void injectDashboardNavigator(MonthlyAccountFragment instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }

  public static void injectTrackingAnalytics(MonthlyAccountFragment instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(MonthlyAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
