/*
 * Injects a CallSupportActivity in three layers. First the dispatching Android injector goes onto
 * the DaggerAppCompatActivity base. Next the promotions controller, session manager and session
 * repository go in through BaseInjectableActivity's helpers. Last comes the activity's own
 * trackingAnalytics field. Each provider is queried on every injectMembers call, so whether
 * instances are shared follows from the providers given to create.
 */
package com.dalteria.parking.presentation.dashboard.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class CallSupportActivity_MembersInjector implements MembersInjector<CallSupportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  public CallSupportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
  }

  public static MembersInjector<CallSupportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider) {
    return new CallSupportActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider);
  }

  @Override
  public void injectMembers(CallSupportActivity instance) {
    // Base-class fields go through each ancestor's own injector helper, so this class does not
    // touch how those ancestors store them. A new injected field in BaseInjectableActivity needs
    // another helper call here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // Assigned directly, so trackingAnalytics in CallSupportActivity must not be private.
    instance.trackingAnalytics = trackingAnalyticsProvider.get();
  }

  /**
   * Sets only the activity's own trackingAnalytics field and leaves the inherited dependencies
   * untouched; callers bypassing injectMembers must supply those separately.
   */
  public static void injectTrackingAnalytics(CallSupportActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }
}
