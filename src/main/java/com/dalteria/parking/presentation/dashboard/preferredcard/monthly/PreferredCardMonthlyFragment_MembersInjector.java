package com.dalteria.parking.presentation.dashboard.preferredcard.monthly;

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
public final class PreferredCardMonthlyFragment_MembersInjector implements b_2 {
   private final a_2 androidInjectorProvider;
   private final a_2 trackingAnalyticsProvider;
   private final a_2 dashboardNavigatorProvider;
   private final a_2 viewModelFactoryProvider;

   /**
    * All four parameters share one type, so swapped arguments still compile and only fail at a
    * cast in injectMembers.
    */
   public PreferredCardMonthlyFragment_MembersInjector(a_2 androidInjectorProvider, a_2 trackingAnalyticsProvider, a_2 dashboardNavigatorProvider, a_2 viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.trackingAnalyticsProvider = trackingAnalyticsProvider;
      this.dashboardNavigatorProvider = dashboardNavigatorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static b_2 create(a_2 androidInjectorProvider, a_2 trackingAnalyticsProvider, a_2 dashboardNavigatorProvider, a_2 viewModelFactoryProvider) {
      return new PreferredCardMonthlyFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, viewModelFactoryProvider);
   }

   public static void injectDashboardNavigator(PreferredCardMonthlyFragment fragment, DashboardNavigator dashboardNavigator) {
      fragment.dashboardNavigator = dashboardNavigator;
   }

   public static void injectTrackingAnalytics(PreferredCardMonthlyFragment fragment, TrackingAnalytics trackingAnalytics) {
      fragment.trackingAnalytics = trackingAnalytics;
   }

   public static void injectViewModelFactory(PreferredCardMonthlyFragment fragment, ViewModelProvider.Factory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }

   /**
    * Throws ClassCastException for anything other than a PreferredCardMonthlyFragment.
    */
   public void injectMembers(Object instance) {
      injectMembers((PreferredCardMonthlyFragment)instance);
   }

   public void injectMembers(PreferredCardMonthlyFragment fragment) {
      // Every provider is read on each call, and nothing is null-checked, so a null from a
      // provider is stored as is.
      d_2.a(fragment, (DispatchingAndroidInjector)androidInjectorProvider.get());
      injectTrackingAnalytics(fragment, (TrackingAnalytics)trackingAnalyticsProvider.get());
      injectDashboardNavigator(fragment, (DashboardNavigator)dashboardNavigatorProvider.get());
      injectViewModelFactory(fragment, (ViewModelProvider.Factory)viewModelFactoryProvider.get());
   }
}
