/*
 * Fills the injectable fields of a SubscriptionsPaymentHistoryActivity from four providers kept
 * since construction. Nothing is resolved when the injector is built. Each injectMembers call asks
 * every provider for a value and passes it to the static setters of the base-class injectors. The
 * activity adds no fields of its own, so only inherited fields get set.
 */
package com.dalteria.parking.presentation.subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class SubscriptionsPaymentHistoryActivity_MembersInjector implements MembersInjector<SubscriptionsPaymentHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SubscriptionsPaymentHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Providers are stored as given, with no null check; a null one shows up only as a
    // NullPointerException once injectMembers reaches it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order and
   * returning the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<SubscriptionsPaymentHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SubscriptionsPaymentHistoryActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionsPaymentHistoryActivity instance) {
    // Fields are set from the top of the hierarchy down: first the dispatching injector of the
    // DaggerAppCompatActivity base, then the three fields owned by BaseInjectableActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
  }
}
