/*
 * Fills the injectable fields of an OnDemandActivity from six providers that it holds from
 * construction on. injectMembers resolves each provider at call time and writes the values in
 * class-hierarchy order: the Android injector, the three BaseInjectableActivity fields, then the
 * activity's own tracking analytics and ViewModelFactory. The two static inject methods set one
 * activity field each and can be called alone.
 */
package com.dalteria.parking.presentation.ondemand;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class OnDemandActivity_MembersInjector implements MembersInjector<OnDemandActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Holds the analytics provider for the activity's own trackingAnalytics field.
   */
  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  /**
   * Supplies the app's own ViewModelFactory type, not the generic ViewModelProvider.Factory used
   * elsewhere, and lands in the field named factory.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public OnDemandActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static counterpart of the constructor; parameter order must match it exactly, since all six
   * providers share one call signature.
   */
  public static MembersInjector<OnDemandActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new OnDemandActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, factoryProvider);
  }

  /**
   * Base-class fields are set through their own injector classes before this activity's two
   * fields; a provider that fails stops injection at that step and leaves the later fields unset.
   */
  @Override
  public void injectMembers(OnDemandActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly, so trackingAnalytics must stay non-private and in this package;
   * making it private or renaming it breaks this method.
   */
  public static void injectTrackingAnalytics(OnDemandActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * Same direct write as above; the activity field must be named factory and stay visible within
   * this package.
   */
  public static void injectFactory(OnDemandActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
