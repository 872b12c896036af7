/*
 * Sets the injected fields of an EnterCodeActivity. Eight providers are stored at construction and
 * read only in injectMembers, each once per call. The results are passed to setters in a fixed
 * order: first the android injector and three base-activity fields, then tracking analytics, local
 * settings, the view model factory and the PinaController. The static inject methods write fields
 * directly, so each also works alone.
 */
package com.dalteria.parking.presentation.dashboard.entercode;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.touchlessgarage.PinaController;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class EnterCodeActivity_MembersInjector implements MembersInjector<EnterCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PinaController> pinaControllerProvider;

  /**
   * Storing the providers calls none of them. create builds the same object from the same eight
   * arguments in the same order.
   */
  public EnterCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<LocalSettings> localSettingsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<PinaController> pinaControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.factoryProvider = factoryProvider;
    this.pinaControllerProvider = pinaControllerProvider;
  }

  public static MembersInjector<EnterCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<LocalSettings> localSettingsProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<PinaController> pinaControllerProvider) {
    return new EnterCodeActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, localSettingsProvider, factoryProvider, pinaControllerProvider);
  }

  /**
   * Assigns the ViewModelFactory used by the activity. Like the other static methods here, it
   * accepts any value, null included, and requires the field to be reachable from this package.
   */
  public static void injectFactory(EnterCodeActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectLocalSettings(EnterCodeActivity instance, LocalSettings localSettings) {
    instance.localSettings = localSettings;
  }

  public static void injectPinaController(EnterCodeActivity instance,
      PinaController pinaController) {
    instance.pinaController = pinaController;
  }

  public static void injectTrackingAnalytics(EnterCodeActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * Calling this more than once reads every provider again and overwrites all eight fields.
   * Whether the values are new objects depends on the providers' bindings.
   */
  @Override
  public void injectMembers(EnterCodeActivity instance) {
    // Fields owned by parent types come first, through their own injectors, in the same sequence
    // used for DashboardActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectLocalSettings(instance, localSettingsProvider.get());
    // The factory and the PinaController are set last, so if an earlier get() throws, they stay
    // unset.
    injectFactory(instance, factoryProvider.get());
    injectPinaController(instance, pinaControllerProvider.get());
  }
}
