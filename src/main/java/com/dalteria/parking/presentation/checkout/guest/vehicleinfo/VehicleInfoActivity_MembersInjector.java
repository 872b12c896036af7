/*
 * Fills the dependency fields of a VehicleInfoActivity from six providers held since construction.
 * injectMembers reads each provider once per call and passes the value to a setter. The
 * DaggerAppCompatActivity android injector is set first, then the three fields set through
 * BaseInjectableActivity_MembersInjector, and finally trackingAnalytics and viewModelFactory,
 * which this class writes with its own static methods. Those methods can also be called directly
 * to set a single field.
 */
package com.dalteria.parking.presentation.checkout.guest.vehicleinfo;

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

public final class VehicleInfoActivity_MembersInjector implements MembersInjector<VehicleInfoActivity> {
  /**
   * Only stored; no value is requested from any provider before injectMembers, so building the
   * injector creates none of the dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VehicleInfoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor. The six Provider types are distinct, so passing them in the
   * wrong order does not compile.
   */
  public static MembersInjector<VehicleInfoActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VehicleInfoActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, which relies on trackingAnalytics being non-private and in this
   * package; a null instance throws NullPointerException.
   */
  public static void injectTrackingAnalytics(VehicleInfoActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * No check is made on the value, so a null factory from the provider is stored as is.
   */
  public static void injectViewModelFactory(VehicleInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(VehicleInfoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Base-type fields go through that type's static setters rather than being assigned here.
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
