package com.dalteria.parking.controllers;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.OnDemandOrderRepository;
import com.dalteria.parking.repositories.SessionRepository;

/**
 * Builds a new OnDemandSessionController per get(). OnDemandController takes one as its last
 * constructor argument, so a change here reaches that graph too.
 */
public final class OnDemandSessionController_Factory implements d_2 {
  private final a_2 networkAPIProvider;

  private final a_2 sessionRepositoryProvider;

  private final a_2 sessionManagerProvider;

  private final a_2 onDemandOrderRepositoryProvider;

  /**
   * The order is network API, session repository, session manager, order repository. Because all
   * are typed a_2, only the runtime casts in get() catch a swap.
   */
  public OnDemandSessionController_Factory(a_2 networkAPIProvider,
      a_2 sessionRepositoryProvider,
      a_2 sessionManagerProvider,
      a_2 onDemandOrderRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.onDemandOrderRepositoryProvider = onDemandOrderRepositoryProvider;
  }

  public static OnDemandSessionController_Factory create(a_2 networkAPIProvider,
      a_2 sessionRepositoryProvider,
      a_2 sessionManagerProvider,
      a_2 onDemandOrderRepositoryProvider) {
    return new OnDemandSessionController_Factory(networkAPIProvider, sessionRepositoryProvider, sessionManagerProvider, onDemandOrderRepositoryProvider);
  }

  public static OnDemandSessionController newInstance(NetworkAPI networkAPI,
      SessionRepository sessionRepository, SessionManager sessionManager,
      OnDemandOrderRepository onDemandOrderRepository) {
    return new OnDemandSessionController(networkAPI, sessionRepository, sessionManager, onDemandOrderRepository);
  }

  @Override
  public OnDemandSessionController get() {
    return newInstance((NetworkAPI) networkAPIProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (SessionManager) sessionManagerProvider.get(), (OnDemandOrderRepository) onDemandOrderRepositoryProvider.get());
  }
}
