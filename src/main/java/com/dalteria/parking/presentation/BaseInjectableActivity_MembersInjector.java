/*
 * Fills the injected fields of a BaseInjectableActivity: first the Android injector inherited from
 * DaggerAppCompatActivity, then the promotions controller, session manager and session repository.
 * injectMembers draws one value per provider and hands each to a static setter. The setters for
 * this class's own fields are public, so injectors for subclasses such as AccountActivity's reuse
 * them for the inherited fields.
 */
package com.dalteria.parking.presentation;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseInjectableActivity_MembersInjector implements MembersInjector<BaseInjectableActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BaseInjectableActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on that
   * interface.
   */
  public static MembersInjector<BaseInjectableActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BaseInjectableActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseInjectableActivity instance) {
    // The superclass field is set first, through DaggerAppCompatActivity's injector, before this
    // class's own fields. Each provider's get() is called once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPromotionsController(instance, promotionsControllerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. No null check is
   * made, so a null controller is stored as is.
   */
  public static void injectPromotionsController(BaseInjectableActivity instance,
      PromotionsController promotionsController) {
    instance.promotionsController = promotionsController;
  }

  public static void injectSessionManager(BaseInjectableActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSessionRepository(BaseInjectableActivity instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
