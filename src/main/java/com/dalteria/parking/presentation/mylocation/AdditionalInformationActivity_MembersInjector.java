/*
 * Fills the injectable fields of an AdditionalInformationActivity from four providers stored at
 * construction. injectMembers sets the dispatching Android injector, then the promotions
 * controller, session manager and session repository through
 * BaseInjectableActivity_MembersInjector, in that order. Each provider is called again on every
 * injection and its result cast, so a provider of the wrong type surfaces as ClassCastException
 * only at that point.
 */
package com.dalteria.parking.presentation.mylocation;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;

public final class AdditionalInformationActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider promotionsControllerProvider;

  private final Provider sessionManagerProvider;

  private final Provider sessionRepositoryProvider;

  /**
   * Only stores the providers; nothing is built until injectMembers runs.
   */
  public AdditionalInformationActivity_MembersInjector(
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
    return new AdditionalInformationActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider);
  }

  /**
   * Casts and delegates, so an object of any other class throws ClassCastException before any
   * field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((AdditionalInformationActivity) instance);
  }

  /**
   * If a provider throws, the fields after it in this sequence are left unset.
   */
  public void injectMembers(AdditionalInformationActivity instance) {
    // Injects the activity's dispatching android injector
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
  }
}
