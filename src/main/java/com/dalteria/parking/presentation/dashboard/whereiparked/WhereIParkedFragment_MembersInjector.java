/*
 * Injects a WhereIParkedFragment. The base DaggerFragment's dispatching injector goes in first via
 * its helper, then trackingAnalytics and viewModelFactory go straight into the fragment's fields.
 * The providers are held from create, and each is called on every injectMembers, so repeated
 * injection gets whatever the providers return each time. The static setters each cover one field
 * for injection outside injectMembers.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class WhereIParkedFragment_MembersInjector
    implements MembersInjector<WhereIParkedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WhereIParkedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WhereIParkedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WhereIParkedFragment_MembersInjector(
        androidInjectorProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WhereIParkedFragment instance) {
    // If a provider's get throws, the fields after it stay unset, since injectMembers has no error
    // handling.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.trackingAnalytics = trackingAnalyticsProvider.get();
    // Both direct assignments require the fragment's fields to be visible from this package; a
    // private field breaks this class.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectTrackingAnalytics(
      WhereIParkedFragment instance, TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * Sets only viewModelFactory; androidInjector and trackingAnalytics keep whatever they already
   * held.
   */
  public static void injectViewModelFactory(
      WhereIParkedFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
