/*
 * Fills the injectable fields of a WelcomeActivity from six providers kept at construction.
 * injectMembers resolves each provider with get() in a fixed order. The Android injector is set
 * through the DaggerAppCompatActivity helper, and the promotions controller, session manager and
 * session repository through the BaseInjectableActivity helper. The tracking analytics and
 * LocalSettings are set through this class's own static setters. Every injectMembers call asks
 * each provider afresh, and nothing is resolved earlier.
 */
package com.dalteria.parking.presentation.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  /**
   * Keeps the six providers without calling them. The order of the parameters matches the one used
   * by create.
   */
  public WelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<LocalSettings> localSettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<LocalSettings> localSettingsProvider) {
    return new WelcomeActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, localSettingsProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Inherited fields come first and the activity's own fields last. A provider whose get()
    // throws stops the sequence, leaving every later field unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectLocalSettings(instance, localSettingsProvider.get());
  }

  /**
   * Direct field assignment, so trackingAnalytics must be reachable from this package. Being
   * static, it accepts a value that did not come from a provider.
   */
  public static void injectTrackingAnalytics(WelcomeActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * Assigns the localSettings field in the same direct way. It runs last in injectMembers, after
   * every inherited field has been set.
   */
  public static void injectLocalSettings(WelcomeActivity instance, LocalSettings localSettings) {
    instance.localSettings = localSettings;
  }
}
