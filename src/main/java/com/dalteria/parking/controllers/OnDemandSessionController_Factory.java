/*
 * Constructs an OnDemandSessionController from a NetworkAPI, a SessionRepository, a SessionManager
 * and an OnDemandOrderRepository, all held as raw providers. get() pulls each dependency, casts it
 * and passes it to newInstance, so every call returns a new controller backed by whatever each
 * provider returns at that moment.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.OnDemandOrderRepository;
import com.dalteria.parking.repositories.SessionRepository;

public final class OnDemandSessionController_Factory implements Factory {
  private final Provider networkAPIProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider sessionManagerProvider;

  private final Provider onDemandOrderRepositoryProvider;

  /**
   * The order is network API, session repository, session manager, order repository. Because all
   * are typed Provider, only the runtime casts in get() catch a swap.
   */
  public OnDemandSessionController_Factory(Provider networkAPIProvider,
      Provider sessionRepositoryProvider,
      Provider sessionManagerProvider,
      Provider onDemandOrderRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.onDemandOrderRepositoryProvider = onDemandOrderRepositoryProvider;
  }

  /**
   * Forwards the four providers unchanged to the constructor, keeping their order.
   */
  public static OnDemandSessionController_Factory create(Provider networkAPIProvider,
      Provider sessionRepositoryProvider,
      Provider sessionManagerProvider,
      Provider onDemandOrderRepositoryProvider) {
    return new OnDemandSessionController_Factory(networkAPIProvider, sessionRepositoryProvider, sessionManagerProvider, onDemandOrderRepositoryProvider);
  }

  /**
   * Parameter order matches the controller constructor; get() fills it in the same sequence.
   */
  public static OnDemandSessionController newInstance(NetworkAPI networkAPI,
      SessionRepository sessionRepository, SessionManager sessionManager,
      OnDemandOrderRepository onDemandOrderRepository) {
    return new OnDemandSessionController(networkAPI, sessionRepository, sessionManager, onDemandOrderRepository);
  }

  @Override
  public OnDemandSessionController get() {
    // Each provider is asked once per call, network API first; a provider that throws or yields
    // the wrong type aborts the build before later providers run.
    return newInstance((NetworkAPI) networkAPIProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (SessionManager) sessionManagerProvider.get(), (OnDemandOrderRepository) onDemandOrderRepositoryProvider.get());
  }
}
