/*
 * Fills the injectable fields of a PaymentsListActivity from seven providers. The constructor or
 * create stores the providers. Each injectMembers call asks every provider for a value and writes
 * it in. The DaggerAppCompatActivity and BaseInjectableActivity fields are set first, through
 * those classes' own injectors, then the three fields declared on PaymentsListActivity, through
 * the static helpers here. Those helpers can also be used alone to set one field.
 */
package com.dalteria.parking.presentation.payments.list;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

public final class PaymentsListActivity_MembersInjector implements MembersInjector {
  /**
   * The providers are raw types, so each value is cast inside injectMembers. A provider that
   * returns the wrong type fails there with ClassCastException, not at construction.
   */
  private final Provider androidInjectorProvider;

  private final Provider promotionsControllerProvider;

  private final Provider sessionManagerProvider;

  private final Provider sessionRepositoryProvider;

  /**
   * The one dependency this activity takes beyond those of the add and edit payment activities; it
   * is injected right after the base-class fields.
   */
  private final Provider authenticationControllerProvider;

  private final Provider trackingAnalyticsProvider;

  private final Provider viewModelFactoryProvider;

  public PaymentsListActivity_MembersInjector(Provider androidInjectorProvider,
      Provider promotionsControllerProvider, Provider sessionManagerProvider,
      Provider sessionRepositoryProvider, Provider authenticationControllerProvider,
      Provider trackingAnalyticsProvider, Provider viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the seven providers must be passed in this order, because they are
   * matched by position, not by type.
   */
  public static MembersInjector create(Provider androidInjectorProvider,
      Provider promotionsControllerProvider, Provider sessionManagerProvider,
      Provider sessionRepositoryProvider, Provider authenticationControllerProvider,
      Provider trackingAnalyticsProvider, Provider viewModelFactoryProvider) {
    return new PaymentsListActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, authenticationControllerProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so it needs package access to PaymentsListActivity and does no null
   * check; a null value is stored as is.
   */
  public static void injectAuthenticationController(PaymentsListActivity instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  public static void injectTrackingAnalytics(PaymentsListActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(PaymentsListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Entry point for the untyped MembersInjector interface; passing anything but a
   * PaymentsListActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PaymentsListActivity) instance);
  }

  /**
   * Base-class fields are set before the activity's own. Each provider's get() is called once per
   * call, so whether two activities share an object depends on the provider.
   */
  public void injectMembers(PaymentsListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
    injectAuthenticationController(instance, (AuthenticationController) authenticationControllerProvider.get());
    injectTrackingAnalytics(instance, (TrackingAnalytics) trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }
}
