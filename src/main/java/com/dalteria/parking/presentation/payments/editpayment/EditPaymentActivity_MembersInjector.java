/*
 * Fills the injectable fields of an EditPaymentActivity from six providers. The constructor or
 * create stores the providers. Each injectMembers call then asks every provider for a value and
 * writes it into the activity. The fields from DaggerAppCompatActivity and BaseInjectableActivity
 * are set first, through those classes' own injectors, and the two fields declared on
 * EditPaymentActivity follow, through the static helpers here. Those helpers can also be called
 * alone to set one field.
 */
package com.dalteria.parking.presentation.payments.editpayment;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

public final class EditPaymentActivity_MembersInjector implements MembersInjector {
  /**
   * The providers are raw types, so each value is cast inside injectMembers. A provider that
   * returns the wrong type fails there with ClassCastException, not at construction.
   */
  private final Provider androidInjectorProvider;

  private final Provider promotionsControllerProvider;

  private final Provider sessionManagerProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider trackingAnalyticsProvider;

  private final Provider viewModelFactoryProvider;

  public EditPaymentActivity_MembersInjector(Provider androidInjectorProvider,
      Provider promotionsControllerProvider, Provider sessionManagerProvider,
      Provider sessionRepositoryProvider, Provider trackingAnalyticsProvider,
      Provider viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the providers are only stored, and none is queried until
   * injectMembers runs.
   */
  public static MembersInjector create(Provider androidInjectorProvider,
      Provider promotionsControllerProvider, Provider sessionManagerProvider,
      Provider sessionRepositoryProvider, Provider trackingAnalyticsProvider,
      Provider viewModelFactoryProvider) {
    return new EditPaymentActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so it needs package access to EditPaymentActivity and does no null
   * check; a null value is stored as is.
   */
  public static void injectTrackingAnalytics(EditPaymentActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(EditPaymentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Entry point for the untyped MembersInjector interface; passing anything but an
   * EditPaymentActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((EditPaymentActivity) instance);
  }

  /**
   * Base-class fields are set before the activity's own. Each provider's get() is called once per
   * call, so whether two activities share an object depends on the provider.
   */
  public void injectMembers(EditPaymentActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, (TrackingAnalytics) trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
  }
}
