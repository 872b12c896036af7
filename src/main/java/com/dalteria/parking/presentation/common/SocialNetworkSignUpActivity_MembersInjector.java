/*
 * Fills only the fields that SocialNetworkSignUpActivity inherits. These are the androidInjector
 * from DaggerAppCompatActivity and the promotions controller, session manager and session
 * repository from BaseInjectableActivity. The four providers are stored at construction and read
 * only when injectMembers runs. Unlike the other activity injectors here, it sets no field
 * declared by the activity itself, so there are no static inject methods.
 */
package com.dalteria.parking.presentation.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class SocialNetworkSignUpActivity_MembersInjector implements MembersInjector<SocialNetworkSignUpActivity> {
  /**
   * Resolved on every injectMembers call rather than once, so what each activity receives depends
   * on the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SocialNetworkSignUpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<SocialNetworkSignUpActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SocialNetworkSignUpActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider);
  }

  /**
   * Hands each write to the base classes' own static injectors, androidInjector first, so the
   * sequence follows the class hierarchy from the top down. An exception from any get leaves the
   * fields written before it in place.
   */
  @Override
  public void injectMembers(SocialNetworkSignUpActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, this.promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, this.sessionRepositoryProvider.get());
  }
}
