/*
 * Fills a SupportFragment's dependencies. The dispatching Android injector goes in through the
 * DaggerFragment helper, then trackingAnalytics and viewModelFactory are set by direct field
 * assignment. create stores the three providers, and every injectMembers call draws a value from
 * each, so instance sharing is decided by the providers themselves. The static single-field
 * methods inject one dependency without the others.
 */
package com.dalteria.parking.presentation.dashboard.support;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SupportFragment_MembersInjector(
        androidInjectorProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // The inherited injector goes through the base-class helper because that field lives on
    // DaggerFragment, not on SupportFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.trackingAnalytics = trackingAnalyticsProvider.get();
    // Direct assignment needs viewModelFactory and trackingAnalytics to be non-private fields of
    // SupportFragment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectTrackingAnalytics(
      SupportFragment instance, TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(
      SupportFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
