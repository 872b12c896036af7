/*
 * Fills the injectable fields of an EditPhoneNumberActivity from six providers. The constructor or
 * create only captures the providers. Each injectMembers call then pulls one value from every
 * provider and writes it into the instance, base-class fields first and the activity's own fields
 * last. The two static inject methods are public, so one field can be set without building this
 * injector.
 */
package com.dalteria.parking.presentation.checkout.registered.phone;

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

public final class EditPhoneNumberActivity_MembersInjector implements MembersInjector<EditPhoneNumberActivity> {
  /**
   * Kept as a provider rather than resolved up front, so each injectMembers call asks for a value
   * anew. Whether that yields a shared or a fresh object depends on how the provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditPhoneNumberActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same effect as the constructor: nothing is requested from any provider until injectMembers
   * runs.
   */
  public static MembersInjector<EditPhoneNumberActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditPhoneNumberActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Writes straight to the field, so trackingAnalytics on the activity must be visible from this
   * package. There is no null check, so a null argument is stored as is.
   */
  public static void injectTrackingAnalytics(EditPhoneNumberActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(EditPhoneNumberActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The DaggerAppCompatActivity androidInjector is set first, then the three
   * BaseInjectableActivity fields, then this activity's own two, so superclass members come before
   * subclass ones. If any provider's get throws, the fields written before it stay set and the
   * rest keep their previous values.
   */
  @Override
  public void injectMembers(EditPhoneNumberActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, this.promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, this.sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, this.trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }
}
