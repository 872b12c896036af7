/*
 * Fills a CurrentReservationActivity's dependencies from six providers held since construction.
 * injectMembers first sets the dispatching Android injector through the DaggerAppCompatActivity
 * helper. Next it sets the promotions controller, session manager and session repository through
 * BaseInjectableActivity_MembersInjector. Last come the Glide creator and view model factory, set
 * through this class's static helpers.
 */
package com.dalteria.parking.presentation.dashboard.myreservations;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CurrentReservationActivity_MembersInjector implements MembersInjector<CurrentReservationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<GlideCreator> glideCreatorProvider;

  /**
   * The activity receives the app's own ViewModelFactory class here, where the coupons fragment
   * receives the general ViewModelProvider.Factory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CurrentReservationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.glideCreatorProvider = glideCreatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentReservationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GlideCreator> glideCreatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CurrentReservationActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, glideCreatorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call pulls a value from every provider in field order. If a provider throws, injection
   * stops: the fields set before it keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(CurrentReservationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These three fields are written by the base activity's injector, so this class only supplies
    // the values and does not assign them itself.
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectGlideCreator(instance, glideCreatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field writes with no null check. A null instance throws NullPointerException, and a null
   * value is stored as given.
   */
  public static void injectGlideCreator(CurrentReservationActivity instance,
      GlideCreator glideCreator) {
    instance.glideCreator = glideCreator;
  }

  public static void injectViewModelFactory(CurrentReservationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
