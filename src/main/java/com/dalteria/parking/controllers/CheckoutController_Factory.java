/*
 * Builds a CheckoutController from seven dependencies supplied through raw providers: a Context,
 * two network APIs, a wrapper API, a session repository, a session manager and an order
 * repository. The constructor and create() only keep the providers, and get() resolves each one,
 * casts it and hands the set to newInstance. Each get() returns a new controller and queries every
 * provider again, so any sharing depends on the providers themselves.
 */
package com.dalteria.parking.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.repositories.CheckoutOrderRepository;
import com.dalteria.parking.repositories.SessionRepository;

public final class CheckoutController_Factory implements Factory {
  private final Provider contextProvider;

  /**
   * Must yield a NetworkAPI; the separate authenticated API comes from the next field.
   */
  private final Provider networkAPIProvider;

  private final Provider authenticatedNetworkAPIProvider;

  private final Provider wrapperAPIProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider sessionManagerProvider;

  private final Provider checkoutOrderRepositoryProvider;

  /**
   * The seven Provider parameters cannot be told apart by the compiler. The order must stay context,
   * network API, authenticated API, wrapper API, session repository, session manager, order
   * repository, matching newInstance.
   */
  public CheckoutController_Factory(Provider contextProvider,
      Provider networkAPIProvider,
      Provider authenticatedNetworkAPIProvider,
      Provider wrapperAPIProvider, Provider sessionRepositoryProvider,
      Provider sessionManagerProvider,
      Provider checkoutOrderRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
  }

  /**
   * Static entry point taking the same seven providers in the same order as the constructor, which
   * it calls unchanged.
   */
  public static CheckoutController_Factory create(Provider contextProvider,
      Provider networkAPIProvider,
      Provider authenticatedNetworkAPIProvider,
      Provider wrapperAPIProvider, Provider sessionRepositoryProvider,
      Provider sessionManagerProvider,
      Provider checkoutOrderRepositoryProvider) {
    return new CheckoutController_Factory(contextProvider, networkAPIProvider, authenticatedNetworkAPIProvider, wrapperAPIProvider, sessionRepositoryProvider, sessionManagerProvider, checkoutOrderRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding real objects; argument order mirrors the
   * controller constructor and is the order get() fills.
   */
  public static CheckoutController newInstance(Context context, NetworkAPI networkAPI,
      AuthenticatedNetworkAPI authenticatedNetworkAPI, WrapperAPI wrapperAPI,
      SessionRepository sessionRepository, SessionManager sessionManager,
      CheckoutOrderRepository checkoutOrderRepository) {
    return new CheckoutController(context, networkAPI, authenticatedNetworkAPI, wrapperAPI, sessionRepository, sessionManager, checkoutOrderRepository);
  }

  @Override
  public CheckoutController get() {
    // Arguments evaluate left to right, so the context provider runs first and the order
    // repository provider last; an exception or ClassCastException at any step leaves the later
    // providers uncalled.
    return newInstance((Context) contextProvider.get(), (NetworkAPI) networkAPIProvider.get(), (AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (WrapperAPI) wrapperAPIProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (SessionManager) sessionManagerProvider.get(), (CheckoutOrderRepository) checkoutOrderRepositoryProvider.get());
  }
}
