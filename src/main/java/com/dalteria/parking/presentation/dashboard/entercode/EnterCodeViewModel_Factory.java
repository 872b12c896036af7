/*
 * Builds EnterCodeViewModel instances for Dagger from a Context, an OnDemandController, an
 * AuthenticationController and a SessionRepository. get() resolves all four providers on every
 * call and passes the results to newInstance, so each call returns a new view model. newInstance
 * can also build one directly from values the caller already holds.
 */
package com.dalteria.parking.presentation.dashboard.entercode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.repositories.SessionRepository;

public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OnDemandController> onDemandControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public EnterCodeViewModel_Factory(Provider<Context> contextProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * The providers are read in constructor order: context, on-demand controller, authentication
   * controller, then session repository. Every call makes a new view model, so any sharing must be
   * arranged by whoever calls get().
   */
  @Override
  public EnterCodeViewModel get() {
    return newInstance(contextProvider.get(), onDemandControllerProvider.get(), authenticationControllerProvider.get(), sessionRepositoryProvider.get());
  }

  public static EnterCodeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new EnterCodeViewModel_Factory(contextProvider, onDemandControllerProvider, authenticationControllerProvider, sessionRepositoryProvider);
  }

  /**
   * Calls the constructor directly with no checks, so any null passed here reaches
   * EnterCodeViewModel unchanged.
   */
  public static EnterCodeViewModel newInstance(Context context,
      OnDemandController onDemandController, AuthenticationController authenticationController,
      SessionRepository sessionRepository) {
    return new EnterCodeViewModel(context, onDemandController, authenticationController, sessionRepository);
  }
}
