/*
 * Fills the injected fields of a SearchPanelFragment from five providers. injectMembers calls each
 * provider's get() once and hands the value to a static setter: first the Dagger Android injector
 * through DaggerFragment_MembersInjector, then tracking, local settings, the view-model factory
 * and PinaController. Each setter writes one field directly on the fragment, so those fields must
 * be reachable from this package. The providers are fixed at construction and used again for every
 * injection.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.touchlessgarage.PinaController;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class SearchPanelFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider trackingAnalyticsProvider;

  private final Provider localSettingsProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider pinaControllerProvider;

  /**
   * Arguments are raw and positional, and create passes them on in the same order. A provider
   * placed in the wrong slot still compiles and only fails later as a ClassCastException at the
   * matching cast in injectMembers.
   */
  public SearchPanelFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider trackingAnalyticsProvider,
      Provider localSettingsProvider,
      Provider viewModelFactoryProvider,
      Provider pinaControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pinaControllerProvider = pinaControllerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider trackingAnalyticsProvider,
      Provider localSettingsProvider,
      Provider viewModelFactoryProvider,
      Provider pinaControllerProvider) {
    return new SearchPanelFragment_MembersInjector(androidInjectorProvider,
        trackingAnalyticsProvider, localSettingsProvider, viewModelFactoryProvider,
        pinaControllerProvider);
  }

  /**
   * The cast throws ClassCastException for any object that is not a SearchPanelFragment, before
   * any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((SearchPanelFragment) instance);
  }

  /**
   * Fields are set in this order. If one provider's get() throws, the fields before it stay set
   * and the ones after it are left untouched.
   */
  public void injectMembers(SearchPanelFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectTrackingAnalytics(instance, (TrackingAnalytics) trackingAnalyticsProvider.get());
    injectLocalSettings(instance, (LocalSettings) localSettingsProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectPinaController(instance, (PinaController) pinaControllerProvider.get());
  }

  public static void injectLocalSettings(SearchPanelFragment instance, LocalSettings localSettings) {
    instance.localSettings = localSettings;
  }

  public static void injectPinaController(SearchPanelFragment instance,
      PinaController pinaController) {
    instance.pinaController = pinaController;
  }

  public static void injectTrackingAnalytics(SearchPanelFragment instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(SearchPanelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
