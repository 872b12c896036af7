package com.dalteria.parking.controllers;

import android.content.Context;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.OnDemandOrderRepository;

/**
 * One get() calls all nine providers, and four of them supply other controllers. If those are the
 * matching factories here, resolving the authentication controller also builds a
 * CheckoutController with its seven dependencies, so one request can create a deep graph of new
 * objects.
 */
public final class OnDemandController_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 profileControllerProvider;

  private final a_2 authenticationControllerProvider;

  private final a_2 paymentsControllerProvider;

  private final a_2 sessionManagerProvider;

  private final a_2 networkAPIProvider;

  private final a_2 authenticatedNetworkAPIProvider;

  private final a_2 onDemandOrderRepositoryProvider;

  private final a_2 onDemandSessionControllerProvider;

  /**
   * There are nine positional a_2 parameters. The order must stay context, profile,
   * authentication, payments, session manager, network API, authenticated API, order repository,
   * session controller.
   */
  public OnDemandController_Factory(a_2 contextProvider,
      a_2 profileControllerProvider,
      a_2 authenticationControllerProvider,
      a_2 paymentsControllerProvider,
      a_2 sessionManagerProvider,
      a_2 networkAPIProvider,
      a_2 authenticatedNetworkAPIProvider,
      a_2 onDemandOrderRepositoryProvider,
      a_2 onDemandSessionControllerProvider) {
    this.contextProvider = contextProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.onDemandOrderRepositoryProvider = onDemandOrderRepositoryProvider;
    this.onDemandSessionControllerProvider = onDemandSessionControllerProvider;
  }

  public static OnDemandController_Factory create(a_2 contextProvider,
      a_2 profileControllerProvider,
      a_2 authenticationControllerProvider,
      a_2 paymentsControllerProvider,
      a_2 sessionManagerProvider,
      a_2 networkAPIProvider,
      a_2 authenticatedNetworkAPIProvider,
      a_2 onDemandOrderRepositoryProvider,
      a_2 onDemandSessionControllerProvider) {
    return new OnDemandController_Factory(contextProvider, profileControllerProvider, authenticationControllerProvider, paymentsControllerProvider, sessionManagerProvider, networkAPIProvider, authenticatedNetworkAPIProvider, onDemandOrderRepositoryProvider, onDemandSessionControllerProvider);
  }

  public static OnDemandController newInstance(Context context,
      ProfileController profileController, AuthenticationController authenticationController,
      PaymentsController paymentsController, SessionManager sessionManager, NetworkAPI networkAPI,
      AuthenticatedNetworkAPI authenticatedNetworkAPI,
      OnDemandOrderRepository onDemandOrderRepository,
      OnDemandSessionController onDemandSessionController) {
    return new OnDemandController(context, profileController, authenticationController, paymentsController, sessionManager, networkAPI, authenticatedNetworkAPI, onDemandOrderRepository, onDemandSessionController);
  }

  @Override
  public OnDemandController get() {
    // The casts run in that same order, so the first provider with a mismatched type is the one
    // that throws.
    return newInstance((Context) contextProvider.get(), (ProfileController) profileControllerProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get(), (SessionManager) sessionManagerProvider.get(), (NetworkAPI) networkAPIProvider.get(), (AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (OnDemandOrderRepository) onDemandOrderRepositoryProvider.get(), (OnDemandSessionController) onDemandSessionControllerProvider.get());
  }
}
