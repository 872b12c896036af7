package com.dalteria.parking.presentation.dashboard.monthlyaccount;

import ag.b_2;

import androidx.lifecycle.ViewModelProvider;

import bh.a_2;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.d_2;

/**
 * Fills four members of a MonthlyAccountFragment, one per provider.
 */
public final class MonthlyAccountFragment_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 trackingAnalyticsProvider;

  private final a_2 dashboardNavigatorProvider;

  private final a_2 viewModelFactoryProvider;

  public MonthlyAccountFragment_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 trackingAnalyticsProvider,
      a_2 dashboardNavigatorProvider,
      a_2 viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 trackingAnalyticsProvider,
      a_2 dashboardNavigatorProvider,
      a_2 viewModelFactoryProvider) {
    return new MonthlyAccountFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Untyped entry point. A non-MonthlyAccountFragment fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((MonthlyAccountFragment) instance);
  }

  /**
   * The DispatchingAndroidInjector is set first, then tracking, navigator and view model factory.
   * Every call fetches each value from its provider again.
   */
  public void injectMembers(MonthlyAccountFragment instance) {
    d_2.a(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectTrackingAnalytics(instance, (TrackingAnalytics) trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so dashboardNavigator must remain visible to this package. The
   * setter can also be called on its own.
   */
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
