/*
 * Fills the injectable fields of a MyLocationActivity from four providers stored at construction.
 * injectMembers sets the dispatching Android injector, then the promotions controller, session
 * manager and session repository through BaseInjectableActivity_MembersInjector. Every injection
 * calls each provider again and casts its result, so a provider of the wrong type shows up as
 * ClassCastException only then.
 */
package com.dalteria.parking.presentation.mylocation;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;

public final class MyLocationActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider promotionsControllerProvider;

  private final Provider sessionManagerProvider;

  private final Provider sessionRepositoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public MyLocationActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider promotionsControllerProvider,
      Provider sessionManagerProvider,
      Provider sessionRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider promotionsControllerProvider,
      Provider sessionManagerProvider,
      Provider sessionRepositoryProvider) {
    return new MyLocationActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider);
  }

  /**
   * Casts before delegating, so an object of any other class throws ClassCastException before any
   * field is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((MyLocationActivity) instance);
  }

  /**
   * If a provider throws, the fields after it in this sequence stay unset.
   */
  public void injectMembers(MyLocationActivity instance) {
    // Injects the activity's dispatching android injector
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
  }
}
