package com.dalteria.parking.presentation.dashboard.preferredcard.select;

import ag.b_2;

import androidx.lifecycle.ViewModelProvider;

import bh.a_2;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.d_2;

/**
 * Fills the fragment's fields after construction. The static inject methods assign the fields
 * directly, so those fields must stay non-private and in this package.
 */
public final class PreferredCardSelectFragment_MembersInjector implements b_2 {
   private final a_2 androidInjectorProvider;
   private final a_2 trackingAnalyticsProvider;
   private final a_2 dashboardNavigatorProvider;
   private final a_2 viewModelFactoryProvider;

   /**
    * All four parameters share one type, so swapped arguments still compile and only fail at a
    * cast in injectMembers.
    */
   public PreferredCardSelectFragment_MembersInjector(a_2 androidInjectorProvider, a_2 trackingAnalyticsProvider, a_2 dashboardNavigatorProvider, a_2 viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.trackingAnalyticsProvider = trackingAnalyticsProvider;
      this.dashboardNavigatorProvider = dashboardNavigatorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static b_2 create(a_2 androidInjectorProvider, a_2 trackingAnalyticsProvider, a_2 dashboardNavigatorProvider, a_2 viewModelFactoryProvider) {
      return new PreferredCardSelectFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, viewModelFactoryProvider);
   }

   public static void injectDashboardNavigator(PreferredCardSelectFragment fragment, DashboardNavigator dashboardNavigator) {
      fragment.dashboardNavigator = dashboardNavigator;
   }

   public static void injectTrackingAnalytics(PreferredCardSelectFragment fragment, TrackingAnalytics trackingAnalytics) {
      fragment.trackingAnalytics = trackingAnalytics;
   }

   public static void injectViewModelFactory(PreferredCardSelectFragment fragment, ViewModelProvider.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   /**
    * Throws ClassCastException for anything other than a PreferredCardSelectFragment.
    */
   public void injectMembers(Object instance) {
      injectMembers((PreferredCardSelectFragment)instance);
   }

   public void injectMembers(PreferredCardSelectFragment fragment) {
      // Every provider is read on each call, and nothing is null-checked, so a null from a
      // provider is stored as is.
      d_2.a(fragment, (DispatchingAndroidInjector)androidInjectorProvider.get());
      injectTrackingAnalytics(fragment, (TrackingAnalytics)trackingAnalyticsProvider.get());
      injectDashboardNavigator(fragment, (DashboardNavigator)dashboardNavigatorProvider.get());
      injectViewModelFactory(fragment, (ViewModelProvider.Factory)viewModelFactoryProvider.get());
   }
}
