/*
 * Fills a PreviousReservationActivity's dependencies from five providers. injectMembers sets the
 * dispatching Android injector through the DaggerAppCompatActivity helper. Next it sets the
 * promotions controller, session manager and session repository through
 * BaseInjectableActivity_MembersInjector, and last the Glide creator through this class's own
 * helper. Unlike the current-reservation injector, it supplies no view model factory.
 */
package com.dalteria.parking.presentation.dashboard.myreservations;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PreviousReservationActivity_MembersInjector implements MembersInjector<PreviousReservationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<GlideCreator> glideCreatorProvider;

  public PreviousReservationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GlideCreator> glideCreatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.glideCreatorProvider = glideCreatorProvider;
  }

  /**
   * Does the same as the constructor and returns the injector as
   * MembersInjector<PreviousReservationActivity>. The providers are not called until injectMembers
   * runs.
   */
  public static MembersInjector<PreviousReservationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<GlideCreator> glideCreatorProvider) {
    return new PreviousReservationActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, glideCreatorProvider);
  }

  /**
   * Each provider's get runs once per call, in field order. If a provider throws, the fields after
   * it stay unset while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(PreviousReservationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These three go through the base activity's injector, the same calls the current-reservation
    // injector makes, so both activities get their base fields set the same way.
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectGlideCreator(instance, glideCreatorProvider.get());
  }

  /**
   * Direct field write with no null check. A null instance throws NullPointerException, and a null
   * glideCreator is stored as given.
   */
  public static void injectGlideCreator(PreviousReservationActivity instance,
      GlideCreator glideCreator) {
    instance.glideCreator = glideCreator;
  }
}
