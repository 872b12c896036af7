/*
 * Fills the injectable fields of a SiteSpecialsFragment from three providers. The dispatching
 * Android injector is set through the DaggerFragment helper, then trackingAnalytics and
 * dashboardNavigator are assigned directly. create builds the injector from the providers, and
 * each injectMembers call asks every provider again, so whether instances are shared depends on
 * the providers passed in. The static inject methods set one field for callers that already hold
 * the value.
 */
package com.dalteria.parking.presentation.dashboard.sitespecials;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class SiteSpecialsFragment_MembersInjector implements MembersInjector<SiteSpecialsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  public SiteSpecialsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
  }

  public static MembersInjector<SiteSpecialsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider) {
    return new SiteSpecialsFragment_MembersInjector(
        androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider);
  }

  @Override
  public void injectMembers(SiteSpecialsFragment instance) {
    // The androidInjector field belongs to the DaggerFragment base class, so it is set through
    // that class's helper rather than by direct assignment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Direct assignment requires these fields in SiteSpecialsFragment to be non-private; making
    // them private breaks this class.
    instance.trackingAnalytics = trackingAnalyticsProvider.get();
    instance.dashboardNavigator = dashboardNavigatorProvider.get();
  }

  public static void injectTrackingAnalytics(
      SiteSpecialsFragment instance, TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectDashboardNavigator(
      SiteSpecialsFragment instance, DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }
}
