/*
 * Builds a ProfileViewModel each time get() is called, pulling one value from each of eight
 * providers and passing them to the view model's constructor. The instance form holds providers so
 * that it can be handed around as a Factory. The static newInstance takes ready-made values for
 * callers that already hold them, and create mirrors the constructor. No instance is cached here,
 * so two get() calls give two separate view models.
 */
package com.dalteria.parking.presentation.profile;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.controllers.VehicleController;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a Provider, so it can be placed wherever a
 * Provider<ProfileViewModel> is expected.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public ProfileViewModel_Factory(
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<NetworkAPI> networkAPIProvider) {
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.authenticatedNetworkAPIProvider = authenticatedNetworkAPIProvider;
    this.networkAPIProvider = networkAPIProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order listed,
   * vehicle controller first and plain network API last. If one of them throws, the ones after it
   * are never asked, and no view model is built.
   */
  @Override
  public ProfileViewModel get() {
    // The arguments are positional. With eight parameters, two of the same type swapped here would
    // still compile, so the order has to match newInstance exactly.
    return newInstance(vehicleControllerProvider.get(), profileControllerProvider.get(), authenticationControllerProvider.get(), sessionManagerProvider.get(), localSettingsProvider.get(), checkoutControllerProvider.get(), authenticatedNetworkAPIProvider.get(), networkAPIProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call wraps the given providers in a new factory.
   */
  public static ProfileViewModel_Factory create(
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalSettings> localSettingsProvider,
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticatedNetworkAPI> authenticatedNetworkAPIProvider,
      Provider<NetworkAPI> networkAPIProvider) {
    return new ProfileViewModel_Factory(vehicleControllerProvider, profileControllerProvider, authenticationControllerProvider, sessionManagerProvider, localSettingsProvider, checkoutControllerProvider, authenticatedNetworkAPIProvider, networkAPIProvider);
  }

  /**
   * Builds a view model straight from values the caller already holds, with no providers involved;
   * get() delegates here, so any change to the constructor's parameter list has to be made in both
   * places.
   */
  public static ProfileViewModel newInstance(VehicleController vehicleController,
      ProfileController profileController, AuthenticationController authenticationController,
      SessionManager sessionManager, LocalSettings localSettings,
      CheckoutController checkoutController, AuthenticatedNetworkAPI authenticatedNetworkAPI,
      NetworkAPI networkAPI) {
    return new ProfileViewModel(vehicleController, profileController, authenticationController, sessionManager, localSettings, checkoutController, authenticatedNetworkAPI, networkAPI);
  }
}
