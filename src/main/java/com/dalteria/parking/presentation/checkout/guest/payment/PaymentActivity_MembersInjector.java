/*
 * Fills the dependency fields of a PaymentActivity from six providers that are kept from
 * construction. injectMembers is the entry point. It takes one value from each provider and passes
 * it to a setter in a fixed order: first the android injector through the DaggerAppCompatActivity
 * setter, then the three fields written by BaseInjectableActivity_MembersInjector, and last the
 * two fields this class writes itself. The two static inject methods write those last fields
 * directly, so they can also be called on their own with values obtained elsewhere.
 */
package com.dalteria.parking.presentation.checkout.guest.payment;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  /**
   * Providers are only stored here and are not asked for a value until injectMembers runs, so
   * building the injector creates none of the dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor. Every parameter has a different Provider type, so
   * swapping two arguments fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<PaymentActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns straight to the activity's field, which compiles only because that field is not
   * private and the activity is in this package; a null instance throws NullPointerException here.
   */
  public static void injectTrackingAnalytics(PaymentActivity instance, TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * The value is not checked, so a provider that returns null leaves viewModelFactory null on the
   * activity.
   */
  public static void injectViewModelFactory(PaymentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base-type fields are set through that type's own static setters rather than by direct
    // assignment here.
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
