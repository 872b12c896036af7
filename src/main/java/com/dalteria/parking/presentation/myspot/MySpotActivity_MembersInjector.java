package com.dalteria.parking.presentation.myspot;

import ag.b_2;

import androidx.lifecycle.ViewModelProvider;

import bh.a_2;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the injectable fields of an already created MySpotActivity, using one provider per field.
 */
public final class MySpotActivity_MembersInjector implements b_2<MySpotActivity> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<PromotionsController> promotionsControllerProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<SessionRepository> sessionRepositoryProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are only stored here. None is called until injectMembers runs.
   */
  public MySpotActivity_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PromotionsController> promotionsControllerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<SessionRepository> sessionRepositoryProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the instance under its interface
   * type.
   */
  public static b_2<MySpotActivity> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PromotionsController> promotionsControllerProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<SessionRepository> sessionRepositoryProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MySpotActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MySpotActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory in MySpotActivity must not be private and must
   * stay visible to this package.
   */
  public static void injectViewModelFactory(MySpotActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
