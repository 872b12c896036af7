/*
 * Fills the dependency fields of a PersonalInfoActivity from six providers that are held from
 * construction. injectMembers takes one value per provider and passes it to a setter. The android
 * injector goes through the DaggerAppCompatActivity setter first, then the promotions controller,
 * session manager and session repository go through BaseInjectableActivity_MembersInjector, and
 * last come the tracking analytics and view-model factory, which this class assigns itself. Those
 * two static setters are public and can be used alone to set a field without the providers.
 */
package com.dalteria.parking.presentation.checkout.guest.personalinfo;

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

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  /**
   * Nothing is taken from these providers until injectMembers runs, so constructing the injector
   * creates no dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PersonalInfoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Mirrors the constructor. The Provider types all differ, so a misordered argument is a compile
   * error rather than a wrong injection.
   */
  public static MembersInjector<PersonalInfoActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PersonalInfoActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Direct field write, possible only because trackingAnalytics is not private and the activity
   * shares this package; a null instance throws NullPointerException.
   */
  public static void injectTrackingAnalytics(PersonalInfoActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * The factory is stored without a null check, so a null from the provider reaches the activity
   * unchanged.
   */
  public static void injectViewModelFactory(PersonalInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Fields owned by the base type are written through that type's static setters, not assigned
    // here.
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
