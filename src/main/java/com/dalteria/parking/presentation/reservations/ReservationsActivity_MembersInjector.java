/*
 * Fills the seven injectable fields of a ReservationsActivity. The constructor only stores one
 * provider per field. injectMembers then asks each provider for a value and writes the framework's
 * android injector, then the three fields kept by the shared base activity through that class's
 * injector, and finally the activity's own dashboard navigator, authentication controller and view
 * model factory through the static helpers below. Those helpers assign fields directly, so the
 * fields must stay visible within this package.
 */
package com.dalteria.parking.presentation.reservations;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class ReservationsActivity_MembersInjector implements MembersInjector<ReservationsActivity> {
  /**
   * No provider is queried at construction. Each call to injectMembers asks every provider again,
   * so what a second injection receives depends on what each provider returns on that call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor. Arguments arrive in the constructor's parameter order,
   * which is also the order in which the fields are written.
   */
  public static MembersInjector<ReservationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationsActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, dashboardNavigatorProvider, authenticationControllerProvider, viewModelFactoryProvider);
  }

  /**
   * Each of these helpers is a bare assignment with no null check, usable on its own when a caller
   * already holds the dependency.
   */
  public static void injectDashboardNavigator(ReservationsActivity instance,
      DashboardNavigator dashboardNavigator) {
    instance.dashboardNavigator = dashboardNavigator;
  }

  public static void injectAuthenticationController(ReservationsActivity instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  public static void injectViewModelFactory(ReservationsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ReservationsActivity instance) {
    // Writes run from the framework base class down to this activity, so inherited fields are
    // filled before the activity's own. If any provider is null, a NullPointerException stops
    // injection and leaves the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectDashboardNavigator(instance, dashboardNavigatorProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
