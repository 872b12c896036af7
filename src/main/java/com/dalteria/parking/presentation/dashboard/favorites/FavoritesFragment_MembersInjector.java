/*
 * Fills a FavoritesFragment's injected fields from four providers. The Dagger Android injector
 * goes in first through the shared DaggerFragment helper, then the analytics tracker, the
 * dashboard navigator and the ViewModel factory, one provider call each. The static setters let
 * other injection code set one field without building this class.
 */
package com.dalteria.parking.presentation.dashboard.favorites;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  /**
   * Each field is a Provider rather than a value, so the dependency is looked up on every
   * injectMembers call, not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The arguments are positional: swapping two providers of the same shape would wire a dependency
   * into the wrong field.
   */
  public FavoritesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoritesFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider's get() runs once per call; if one throws, the fields after it stay unset on
   * that fragment.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The androidInjector field belongs to the DaggerFragment superclass, so its setter lives in
    // that class's injector, not here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so FavoritesFragment must keep this field non-private and visible
   * within this package.
   */
  public static void injectTrackingAnalytics(FavoritesFragment instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectDashboardNavigator(FavoritesFragment instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }

  public static void injectViewModelFactory(FavoritesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
