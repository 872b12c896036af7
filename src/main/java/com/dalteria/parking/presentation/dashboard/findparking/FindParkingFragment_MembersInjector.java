/*
 * Fills a FindParkingFragment's injected fields from eight providers. injectMembers sets the
 * Dagger Android injector through the DaggerFragment helper, then the seven fragment fields in a
 * fixed order: analytics, image loading helper, ViewModel factory, local settings, checkout
 * navigation, PinaController and GarageManager. Each static setter writes one field directly, so
 * the fragment's fields must stay visible to this package, and other injection code can reuse the
 * setters one at a time.
 */
package com.dalteria.parking.presentation.dashboard.findparking;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.app.SharedPreferencesLocalSettings;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.touchlessgarage.GarageManager;
import com.dalteria.parking.touchlessgarage.PinaController;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

public final class FindParkingFragment_MembersInjector implements MembersInjector<FindParkingFragment> {
  /**
   * Every field is a Provider, so values are fetched at injection time and not held by this
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<GlideCreator> glideCreatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesLocalSettings> localSettingsProvider;

  private final Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider;

  private final Provider<PinaController> pinaControllerProvider;

  private final Provider<GarageManager> garageManagerProvider;

  /**
   * All eight parameters are providers, so a wrong argument order would still compile but wire a
   * value into the wrong field. create below forwards its arguments in this same order.
   */
  public FindParkingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesLocalSettings> localSettingsProvider,
      Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider,
      Provider<PinaController> pinaControllerProvider,
      Provider<GarageManager> garageManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.glideCreatorProvider = glideCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.checkoutNavigationHelperProvider = checkoutNavigationHelperProvider;
    this.pinaControllerProvider = pinaControllerProvider;
    this.garageManagerProvider = garageManagerProvider;
  }

  /**
   * A static entry point that only forwards to the constructor, keeping the eight-provider order
   * unchanged.
   */
  public static MembersInjector<FindParkingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesLocalSettings> localSettingsProvider,
      Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider,
      Provider<PinaController> pinaControllerProvider,
      Provider<GarageManager> garageManagerProvider) {
    return new FindParkingFragment_MembersInjector(androidInjectorProvider, trackingAnalyticsProvider, glideCreatorProvider, viewModelFactoryProvider, localSettingsProvider, checkoutNavigationHelperProvider, pinaControllerProvider, garageManagerProvider);
  }

  /**
   * Runs the eight get() calls in sequence, one each. If the PinaController provider throws, the
   * injector, analytics, image helper, ViewModel factory, settings and checkout helper are already
   * set, but PinaController and GarageManager stay unset.
   */
  @Override
  public void injectMembers(FindParkingFragment instance) {
    // The androidInjector field is declared in the DaggerFragment superclass, so the superclass
    // injector sets it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectGlideCreator(instance, glideCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment receives the SharedPreferencesLocalSettings type here, while
    // FindParkingViewModel_Factory supplies a value of type LocalSettings.
    injectLocalSettings(instance, localSettingsProvider.get());
    injectCheckoutNavigationHelper(instance, checkoutNavigationHelperProvider.get());
    injectPinaController(instance, pinaControllerProvider.get());
    injectGarageManager(instance, garageManagerProvider.get());
  }

  public static void injectTrackingAnalytics(FindParkingFragment instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * Like the other setters, this only assigns the field; it does no null check, so a null from the
   * provider is stored as is.
   */
  public static void injectGlideCreator(FindParkingFragment instance, GlideCreator glideCreator) {
    instance.glideCreator = glideCreator;
  }

  public static void injectViewModelFactory(FindParkingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocalSettings(FindParkingFragment instance,
      SharedPreferencesLocalSettings localSettings) {
    instance.localSettings = localSettings;
  }

  public static void injectCheckoutNavigationHelper(FindParkingFragment instance,
      CheckoutNavigationHelper checkoutNavigationHelper) {
    instance.checkoutNavigationHelper = checkoutNavigationHelper;
  }

  /**
   * Sets only the PinaController field; GarageManager has its own setter below, and the two are
   * injected separately.
   */
  public static void injectPinaController(FindParkingFragment instance, PinaController pinaController) {
    instance.pinaController = pinaController;
  }

  public static void injectGarageManager(FindParkingFragment instance, GarageManager garageManager) {
    instance.garageManager = garageManager;
  }
}
