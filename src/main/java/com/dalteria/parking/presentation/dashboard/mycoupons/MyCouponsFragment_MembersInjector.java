/*
 * Fills a MyCouponsFragment's dependencies. The constructor or create stores one Provider per
 * dependency, and each injectMembers call pulls a value from every provider and writes it into the
 * fragment. The dispatching Android injector goes in first through the DaggerFragment helper. Then
 * this class's static helpers set the tracking, navigator, Glide and view-model-factory fields,
 * and those helpers can also be called directly with ready-made values.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons;

import androidx.lifecycle.ViewModelProvider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyCouponsFragment_MembersInjector implements MembersInjector<MyCouponsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<GlideCreator> glideCreatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyCouponsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
   * Does the same as the constructor but returns the injector typed as
   * MembersInjector<MyCouponsFragment>. No provider is called until injectMembers runs.
   */
  public static MembersInjector<MyCouponsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyCouponsFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, glideCreatorProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on each provider once per call, so injecting twice asks the providers again. Whether
   * the same objects come back depends on how they are bound.
   */
  @Override
  public void injectMembers(MyCouponsFragment instance) {
    // Sets the fragment's dispatching Android injector
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment's own fields follow the base helper. Each helper below is a plain field write,
    // so these fields must be visible from this package. A null instance throws
    // NullPointerException at the write.
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
    injectGlideCreator(instance, glideCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackingAnalytics(MyCouponsFragment instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectDashboardNavigator(MyCouponsFragment instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }

  public static void injectGlideCreator(MyCouponsFragment instance, GlideCreator glideCreator) {
    instance.glideCreator = glideCreator;
  }

  /**
   * Takes the general ViewModelProvider.Factory type, where the reservation activity injectors
   * take the app's ViewModelFactory class.
   */
  public static void injectViewModelFactory(MyCouponsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
