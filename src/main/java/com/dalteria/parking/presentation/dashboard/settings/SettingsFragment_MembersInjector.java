/*
 * Fills the five injectable fields of a SettingsFragment from providers that are kept from
 * construction on. injectMembers takes one value from each provider in a fixed order: android
 * injector, tracking, navigator, Glide creator, view model factory. The first value is written by
 * the shared DaggerFragment_MembersInjector helper and the other four by the static inject methods
 * here. Those methods write the fragment's fields directly, which is why the fields must be
 * visible from this package, and each can be used alone to set one field.
 */
package com.dalteria.parking.presentation.dashboard.settings;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<GlideCreator> glideCreatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.glideCreatorProvider = glideCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds an injector from the five providers, passed to the constructor in the same order as its
   * parameters.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, glideCreatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Every provider is asked once per call, so injecting the same fragment twice replaces each
    // field with the provider's current value instead of keeping the earlier one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
    injectGlideCreator(instance, glideCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackingAnalytics(SettingsFragment instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectDashboardNavigator(SettingsFragment instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }

  /**
   * A plain field assignment with no checks; whatever object the caller passes, including null,
   * becomes the fragment's glideCreator.
   */
  public static void injectGlideCreator(SettingsFragment instance, GlideCreator glideCreator) {
    instance.glideCreator = glideCreator;
  }

  /**
   * Sets the factory that the fragment holds for creating view models. Like the other setters, it
   * performs no validation.
   */
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
