/*
 * Fills the injected fields of a SubscriptionsDetailActivity from five Dagger providers.
 * Construction stores the providers and calls none of them. Each injectMembers call resolves every
 * provider once. It writes the Android injector through the support activity's injector and three
 * fields through BaseInjectableActivity's setters. It sets viewModelFactory last, this activity's
 * only field of its own.
 */
package com.dalteria.parking;

import androidx.lifecycle.ViewModelProvider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionsDetailActivity_MembersInjector implements MembersInjector<SubscriptionsDetailActivity> {
  /**
   * Each field holds a provider rather than a value, so resolution waits until injectMembers runs
   * and happens again on every call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SubscriptionsDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector wrapping these five providers, in the same argument order as the
   * constructor.
   */
  public static MembersInjector<SubscriptionsDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SubscriptionsDetailActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionsDetailActivity instance) {
    // The Android injector is set before the app's base fields, following the activity's
    // inheritance from the support library class upward.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    // The subclass field comes after the three base setters, so all inherited dependencies are in
    // place before it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the factory can be assigned outside injectMembers; it writes the field
   * directly and does not check for null.
   */
  public static void injectViewModelFactory(SubscriptionsDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
