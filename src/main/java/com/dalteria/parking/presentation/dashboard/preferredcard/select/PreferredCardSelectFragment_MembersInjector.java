/*
 * Fills the injectable fields of a PreferredCardSelectFragment from four providers held since
 * construction. Each injectMembers call pulls one value from each provider and passes it to a
 * static setter that writes the fragment field directly, so those fields must stay visible within
 * this package. The static setters can also be called alone to set a single field without going
 * through the providers.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PreferredCardSelectFragment_MembersInjector implements MembersInjector {
   private final Provider androidInjectorProvider;
   private final Provider trackingAnalyticsProvider;
   private final Provider dashboardNavigatorProvider;
   private final Provider viewModelFactoryProvider;

   public PreferredCardSelectFragment_MembersInjector(Provider androidInjectorProvider, Provider trackingAnalyticsProvider, Provider dashboardNavigatorProvider, Provider viewModelFactoryProvider) {
      this.androidInjectorProvider = androidInjectorProvider;
      this.trackingAnalyticsProvider = trackingAnalyticsProvider;
      this.dashboardNavigatorProvider = dashboardNavigatorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector create(Provider androidInjectorProvider, Provider trackingAnalyticsProvider, Provider dashboardNavigatorProvider, Provider viewModelFactoryProvider) {
      return new PreferredCardSelectFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, viewModelFactoryProvider);
   }

   /**
    * A null fragment throws NullPointerException on this assignment; a null navigator is stored as
    * is.
    */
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
    * This untyped entry point comes from MembersInjector; any argument that is not a
    * PreferredCardSelectFragment fails the cast with ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((PreferredCardSelectFragment)instance);
   }

   public void injectMembers(PreferredCardSelectFragment fragment) {
      // The providers are raw, so a provider of the wrong type fails only at injection, in its
      // cast. Each provider is asked once per call, so whether the fragment gets shared or new
      // instances depends on each provider.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, (DispatchingAndroidInjector)androidInjectorProvider.get());
      injectTrackingAnalytics(fragment, (TrackingAnalytics)trackingAnalyticsProvider.get());
      injectDashboardNavigator(fragment, (DashboardNavigator)dashboardNavigatorProvider.get());
      injectViewModelFactory(fragment, (ViewModelProvider.Factory)viewModelFactoryProvider.get());
   }
}
