/*
 * Sets the injectable fields of a LotListActivity from eight providers stored at construction.
 * injectMembers first hands the dispatching Android injector to its own injector helper, then
 * passes the promotions controller, session manager and session repository to the helpers for the
 * base-class fields. It then writes tracking analytics, the Glide creator, the view model factory
 * and the checkout navigation helper through this class's static inject methods. Each provider is
 * asked again on every injection, so whether an activity gets a shared or a fresh object is up to
 * the provider.
 */
package com.dalteria.parking.presentation.lot.list;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class LotListActivity_MembersInjector implements MembersInjector {
  /**
   * Providers are raw types, so each value is cast only when read; a provider of the wrong type
   * fails with ClassCastException during injectMembers, not here.
   */
  private final Provider androidInjectorProvider;

  private final Provider promotionsControllerProvider;

  private final Provider sessionManagerProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider trackingAnalyticsProvider;

  private final Provider glideCreatorProvider;

  private final Provider viewModelFactoryProvider;

  private final Provider checkoutNavigationHelperProvider;

  /**
   * Only stores the providers; none of them is called here, so nothing is built until
   * injectMembers runs.
   */
  public LotListActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider promotionsControllerProvider,
      Provider sessionManagerProvider,
      Provider sessionRepositoryProvider,
      Provider trackingAnalyticsProvider,
      Provider glideCreatorProvider, Provider viewModelFactoryProvider,
      Provider checkoutNavigationHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.glideCreatorProvider = glideCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkoutNavigationHelperProvider = checkoutNavigationHelperProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider promotionsControllerProvider,
      Provider sessionManagerProvider,
      Provider sessionRepositoryProvider,
      Provider trackingAnalyticsProvider,
      Provider glideCreatorProvider, Provider viewModelFactoryProvider,
      Provider checkoutNavigationHelperProvider) {
    return new LotListActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, glideCreatorProvider, viewModelFactoryProvider, checkoutNavigationHelperProvider);
  }

  /**
   * Plain field assignment with no null check, usable on its own when the value is already at
   * hand; the other three static inject methods work the same way.
   */
  public static void injectCheckoutNavigationHelper(LotListActivity instance,
      CheckoutNavigationHelper checkoutNavigationHelper) {
    instance.checkoutNavigationHelper = checkoutNavigationHelper;
  }

  public static void injectGlideCreator(LotListActivity instance, GlideCreator glideCreator) {
    instance.glideCreator = glideCreator;
  }

  public static void injectTrackingAnalytics(LotListActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(LotListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Casts and then delegates, so an instance of any other class throws ClassCastException before
   * any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((LotListActivity) instance);
  }

  /**
   * Base-class fields are set before the activity's own, one provider at a time; if a provider
   * throws, the fields after it stay unset.
   */
  public void injectMembers(LotListActivity instance) {
    // Injects the activity's dispatching android injector
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, (TrackingAnalytics) trackingAnalyticsProvider.get());
    injectGlideCreator(instance, (GlideCreator) glideCreatorProvider.get());
    injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    injectCheckoutNavigationHelper(instance, (CheckoutNavigationHelper) checkoutNavigationHelperProvider.get());
  }
}
