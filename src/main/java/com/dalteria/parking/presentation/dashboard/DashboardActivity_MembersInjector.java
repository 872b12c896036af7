package com.dalteria.parking.presentation.dashboard;

import ag.b_2;

import bh.a_2;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * Fills the fields of an existing DashboardActivity and creates no activity itself. It keeps one
 * source per dependency and reads each source again on every injectMembers call.
 */
public final class DashboardActivity_MembersInjector implements b_2<DashboardActivity> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<PromotionsController> promotionsControllerProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<SessionRepository> sessionRepositoryProvider;

  private final a_2<TrackingAnalytics> trackingAnalyticsProvider;

  private final a_2<DashboardNavigator> dashboardNavigatorProvider;

  private final a_2<OnDemandController> onDemandControllerProvider;

  private final a_2<CheckoutController> checkoutControllerProvider;

  private final a_2<AuthenticationController> authenticationControllerProvider;

  private final a_2<LocalSettings> localSettingsProvider;

  /**
   * Each source is stored as given, with no null check. A null source fails only later, when
   * injectMembers calls get on it.
   */
  public DashboardActivity_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PromotionsController> promotionsControllerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<SessionRepository> sessionRepositoryProvider,
      a_2<TrackingAnalytics> trackingAnalyticsProvider,
      a_2<DashboardNavigator> dashboardNavigatorProvider,
      a_2<OnDemandController> onDemandControllerProvider,
      a_2<CheckoutController> checkoutControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<LocalSettings> localSettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  /**
   * Static entry point that returns the injector typed as b_2. Callers pass the ten sources in the
   * same order as the constructor.
   */
  public static b_2<DashboardActivity> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PromotionsController> promotionsControllerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<SessionRepository> sessionRepositoryProvider,
      a_2<TrackingAnalytics> trackingAnalyticsProvider,
      a_2<DashboardNavigator> dashboardNavigatorProvider,
      a_2<OnDemandController> onDemandControllerProvider,
      a_2<CheckoutController> checkoutControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<LocalSettings> localSettingsProvider) {
    return new DashboardActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, onDemandControllerProvider, checkoutControllerProvider, authenticationControllerProvider, localSettingsProvider);
  }

  /**
   * Each static inject method assigns one field from a ready value, null included, and overwrites
   * any value already set. No source is needed.
   */
  public static void injectAuthenticationController(
      DashboardActivity instance, AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  public static void injectCheckoutController(DashboardActivity instance,
      CheckoutController checkoutController) {
    instance.checkoutController = checkoutController;
  }

  public static void injectDashboardNavigator(DashboardActivity instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }

  public static void injectLocalSettings(DashboardActivity instance, LocalSettings localSettings) {
    instance.localSettings = localSettings;
  }

  public static void injectOnDemandController(DashboardActivity instance,
      OnDemandController onDemandController) {
    instance.onDemandController = onDemandController;
  }

  public static void injectTrackingAnalytics(DashboardActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * The androidInjector field and the three BaseInjectableActivity fields are set before this
   * activity's own six, so supertype members are filled first. Each source's get runs once per
   * call. Whether the activity receives a shared object or a new one depends on that source.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
    injectOnDemandController(instance, onDemandControllerProvider.get());
    injectCheckoutController(instance, checkoutControllerProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectLocalSettings(instance, localSettingsProvider.get());
  }
}
