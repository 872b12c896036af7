/*
 * Fills the dependency fields of a DashboardActivity for Dagger. The constructor only stores ten
 * providers, and nothing is resolved until injectMembers runs. That method calls get() on each
 * provider once and hands each result to a setter. The first four values go through the injectors
 * of the parent activity types, and the other six go through this class's own static inject
 * methods, which write straight into the activity's fields. Those static methods can also be
 * called alone to set a single field.
 */
package com.dalteria.parking.presentation.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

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

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<OnDemandController> onDemandControllerProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  /**
   * Keeps the providers without calling get(), so building the injector creates none of the
   * dependencies. The arguments must arrive in the same order that create passes them.
   */
  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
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
   * Static entry point that returns the injector typed as MembersInjector. Callers pass the ten sources in the
   * same order as the constructor.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
    return new DashboardActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, dashboardNavigatorProvider, onDemandControllerProvider, checkoutControllerProvider, authenticationControllerProvider, localSettingsProvider);
  }

  /**
   * Each static inject method assigns the given value as is, with no null check. The target field
   * must not be private, because this class writes it directly from the same package; making such
   * a field private would break these writes.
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
   * Every call asks each provider for a value again. Whether the activity receives a shared or a
   * fresh controller therefore depends on how each provider is bound, not on this method. If a
   * provider's get() throws, the fields after it in this sequence stay unset.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    // Fields handled by parent types are set first: the android injector through the AppCompat
    // base injector, then the three fields through BaseInjectableActivity_MembersInjector. Only
    // after those come the six fields set by this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // Each remaining line sets one field through the static methods above. Adding another injected
    // field means adding a provider field, a constructor and create parameter, a static method and
    // a line here.
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
    injectOnDemandController(instance, onDemandControllerProvider.get());
    injectCheckoutController(instance, checkoutControllerProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectLocalSettings(instance, localSettingsProvider.get());
  }
}
