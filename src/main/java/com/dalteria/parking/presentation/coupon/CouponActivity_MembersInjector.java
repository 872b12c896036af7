/*
 * Fills all seven injectable fields of a CouponActivity. One comes from DaggerAppCompatActivity,
 * three from BaseInjectableActivity, and three are declared by CouponActivity itself: tracking
 * analytics, a GlideCreator and a ViewModelProvider.Factory. The constructor and create only store
 * providers. injectMembers reads each provider once per call and writes through the static inject
 * methods. These are public, so a single field can be replaced without touching the rest.
 */
package com.dalteria.parking.presentation.coupon;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  /**
   * Supplies the activity's own glideCreator field and, like the other providers, is not called
   * until injectMembers.
   */
  private final Provider<GlideCreator> glideCreatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CouponActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.glideCreatorProvider = glideCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the seven providers in the same order as the constructor and calls none of them.
   */
  public static MembersInjector<CouponActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CouponActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, glideCreatorProvider, viewModelFactoryProvider);
  }

  /**
   * Direct field assignment with no null check, so CouponActivity must keep glideCreator visible
   * to this package for this to compile.
   */
  public static void injectGlideCreator(CouponActivity instance, GlideCreator glideCreator) {
    instance.glideCreator = glideCreator;
  }

  public static void injectTrackingAnalytics(CouponActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  /**
   * Accepts any ViewModelProvider.Factory, not a specific implementation, matching the activity's
   * field type.
   */
  public static void injectViewModelFactory(CouponActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Base-class fields are set first, then the activity's own three: tracking analytics,
   * glideCreator, viewModelFactory. None of these writes reads another field. One injectMembers
   * call therefore makes exactly seven get calls, one per provider.
   */
  @Override
  public void injectMembers(CouponActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, this.promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, this.sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, this.trackingAnalyticsProvider.get());
    injectGlideCreator(instance, this.glideCreatorProvider.get());
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }
}
