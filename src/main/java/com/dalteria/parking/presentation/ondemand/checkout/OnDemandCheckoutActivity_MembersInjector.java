/*
 * Fills the injectable fields of an OnDemandCheckoutActivity from six providers that it holds from
 * construction on. injectMembers resolves each provider when it runs and assigns the values from
 * the base class down: the Android injector, the three BaseInjectableActivity fields, then the
 * activity's own tracking analytics and ViewModelFactory. It has the same structure as the
 * OnDemandActivity injector but writes to a different activity class.
 */
package com.dalteria.parking.presentation.ondemand.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class OnDemandCheckoutActivity_MembersInjector implements MembersInjector<OnDemandCheckoutActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Source of the activity's own trackingAnalytics field, assigned after all base-class fields.
   */
  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  /**
   * Supplies the app's ViewModelFactory type for the field named factory, not the generic
   * ViewModelProvider.Factory.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public OnDemandCheckoutActivity_MembersInjector(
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
   * Static counterpart of the constructor; all six parameters must be passed in the constructor's
   * order, because the compiler cannot catch two providers of the same type being swapped.
   */
  public static MembersInjector<OnDemandCheckoutActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new OnDemandCheckoutActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, factoryProvider);
  }

  /**
   * Values are taken from the providers only here, in this order; an exception from one provider
   * leaves every field after it unset.
   */
  @Override
  public void injectMembers(OnDemandCheckoutActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so trackingAnalytics on OnDemandCheckoutActivity must stay
   * non-private and in this package.
   */
  public static void injectTrackingAnalytics(OnDemandCheckoutActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * Same direct write; the activity's field must keep the name factory and package visibility for
   * this to compile.
   */
  public static void injectFactory(OnDemandCheckoutActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
