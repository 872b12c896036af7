/*
 * Builds an OnDemandController from nine dependencies, several of them other controllers: profile,
 * authentication, payments and on-demand session. The constructor and create() just store the raw
 * providers; get() resolves each, casts it and passes all nine to newInstance. Because nothing is
 * cached here, each get() constructs a new controller, and whether the nested controllers are
 * shared between calls depends entirely on the providers passed in.
 */
package com.dalteria.parking.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.OnDemandOrderRepository;

public final class OnDemandController_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider profileControllerProvider;

  private final Provider authenticationControllerProvider;

  private final Provider paymentsControllerProvider;

  private final Provider sessionManagerProvider;

  /**
   * Plain NetworkAPI; the authenticated variant comes from the separate field below.
   */
  private final Provider networkAPIProvider;

  private final Provider authenticatedNetworkAPIProvider;

  private final Provider onDemandOrderRepositoryProvider;

  /**
   * Last constructor argument, so it is resolved after every other dependency in get().
   */
  private final Provider onDemandSessionControllerProvider;

  /**
   * There are nine positional Provider parameters. The order must stay context, profile,
   * authentication, payments, session manager, network API, authenticated API, order repository,
   * session controller.
   */
  public OnDemandController_Factory(Provider contextProvider,
      Provider profileControllerProvider,
      Provider authenticationControllerProvider,
      Provider paymentsControllerProvider,
      Provider sessionManagerProvider,
      Provider networkAPIProvider,
      Provider authenticatedNetworkAPIProvider,
      Provider onDemandOrderRepositoryProvider,
      Provider onDemandSessionControllerProvider) {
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

  /**
   * Same nine providers, same order as the constructor; a swapped pair compiles and fails only
   * later, when get() casts.
   */
  public static OnDemandController_Factory create(Provider contextProvider,
      Provider profileControllerProvider,
      Provider authenticationControllerProvider,
      Provider paymentsControllerProvider,
      Provider sessionManagerProvider,
      Provider networkAPIProvider,
      Provider authenticatedNetworkAPIProvider,
      Provider onDemandOrderRepositoryProvider,
      Provider onDemandSessionControllerProvider) {
    return new OnDemandController_Factory(contextProvider, profileControllerProvider, authenticationControllerProvider, paymentsControllerProvider, sessionManagerProvider, networkAPIProvider, authenticatedNetworkAPIProvider, onDemandOrderRepositoryProvider, onDemandSessionControllerProvider);
  }

  /**
   * Callers already holding the nine objects can build the controller here; get() also funnels
   * through it, so the controller constructor is called from one place.
   */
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
    // Providers are resolved strictly left to right, context first and session controller last, so
    // the profile, authentication and payments controllers are obtained before the network APIs;
    // if any provider throws or returns the wrong type, the later providers are never called and
    // no controller is built.
    return newInstance((Context) contextProvider.get(), (ProfileController) profileControllerProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get(), (SessionManager) sessionManagerProvider.get(), (NetworkAPI) networkAPIProvider.get(), (AuthenticatedNetworkAPI) authenticatedNetworkAPIProvider.get(), (OnDemandOrderRepository) onDemandOrderRepositoryProvider.get(), (OnDemandSessionController) onDemandSessionControllerProvider.get());
  }
}
