/*
 * Fills every injected field of an AccountActivity, including the ones it inherits. injectMembers
 * first sets the fields declared higher up: the Android injector through DaggerAppCompatActivity's
 * injector, then the promotions controller, session manager and session repository through
 * BaseInjectableActivity's static setters. It then sets the tracking analytics, view model factory
 * and dashboard navigator declared on AccountActivity itself. Each provider is read once per call,
 * in that order.
 */
package com.dalteria.parking.presentation.account;

import androidx.lifecycle.ViewModelProvider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

  /**
   * Typed as the general ViewModelProvider.Factory, so whatever factory is bound to that type is
   * injected, not necessarily a ViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  /**
   * Takes seven providers in the order injectMembers uses them, with the providers for inherited
   * fields first.
   */
  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingAnalyticsProvider = trackingAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingAnalytics> trackingAnalyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider) {
    return new AccountActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider, dashboardNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Inherited fields are set before the activity's own. By the time trackingAnalytics,
    // viewModelFactory and dashboardNavigator are written, the BaseInjectableActivity fields are
    // already filled. Reusing that class's setters keeps a single place that writes those fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
  }

  /**
   * Like the other setters, this writes the field directly without a null check. It is public, so
   * other code can set this one field without a full injectMembers pass.
   */
  public static void injectTrackingAnalytics(AccountActivity instance,
      TrackingAnalytics trackingAnalytics) {
    instance.trackingAnalytics = trackingAnalytics;
  }

  public static void injectViewModelFactory(AccountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Calling any single setter replaces only that field and leaves the others as they were.
   */
  public static void injectDashboardNavigator(AccountActivity instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }
}
