/*
 * Fills the injectable fields of a MarkGarageActivity from four providers held since construction.
 * injectMembers sets the dispatching Android injector, then the promotions controller, session
 * manager and session repository through BaseInjectableActivity_MembersInjector; no field declared
 * on the activity itself is set here. Providers are called on every injection and their results
 * are cast, so a provider of the wrong type shows up as ClassCastException only then.
 */
package com.dalteria.parking.presentation.markgarage;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;

public final class MarkGarageActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider promotionsControllerProvider;

  private final Provider sessionManagerProvider;

  private final Provider sessionRepositoryProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public MarkGarageActivity_MembersInjector(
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
    return new MarkGarageActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider);
  }

  /**
   * Casts before delegating, so passing an object of any other class throws ClassCastException
   * before any field is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((MarkGarageActivity) instance);
  }

  public void injectMembers(MarkGarageActivity instance) {
    // Injects the activity's dispatching android injector
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
  }
}
