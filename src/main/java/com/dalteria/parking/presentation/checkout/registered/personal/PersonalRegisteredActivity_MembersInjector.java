/*
 * Injects the dependencies of a PersonalRegisteredActivity from six providers. injectMembers sets
 * fields in inheritance order. It first sets the Android injector declared for the
 * DaggerAppCompatActivity base. It then sets the promotions, session manager and session
 * repository fields of BaseInjectableActivity through that class's injector. It sets the
 * activity's own tracking and view model factory fields last, through the static helpers below.
 * Providers are resolved only when injectMembers runs, once per provider per call.
 */
package com.dalteria.parking.presentation.checkout.registered.personal;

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

public final class PersonalRegisteredActivity_MembersInjector implements MembersInjector<PersonalRegisteredActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  /**
   * Typed as the androidx ViewModelProvider.Factory interface, unlike the payment selection
   * fragment's injector, which uses the app's ViewModelFactory class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PersonalRegisteredActivity_MembersInjector(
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

  public static MembersInjector<PersonalRegisteredActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PersonalRegisteredActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalRegisteredActivity instance) {
    // Base-class fields are written before the subclass's own. Each helper is static and belongs
    // to the injector of the class that declares the field, so this class reuses them instead of
    // assigning inherited fields itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // The two helpers below are public and static, so they can be called without an injector
    // instance, in the same way this method calls the base-class helpers above.
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTrackingAnalytics(PersonalRegisteredActivity instance,
      TrackingAnalytics trackingAnalytics) {
    // Plain field write with no null check; a second injection overwrites the earlier value.
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(PersonalRegisteredActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
