/*
 * Creates a ReservationsViewModel from a ReservationsController and an AuthenticationController.
 * Both providers are stored at construction and resolved only inside get(), which passes the two
 * results to newInstance. Because newInstance always calls the constructor, every get() yields a
 * distinct view model.
 */
package com.dalteria.parking.presentation.reservations;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.ReservationsController;

public final class ReservationsViewModel_Factory implements Factory<ReservationsViewModel> {
  private final Provider<ReservationsController> reservationsControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  public ReservationsViewModel_Factory(
      Provider<ReservationsController> reservationsControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.reservationsControllerProvider = reservationsControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public ReservationsViewModel get() {
    // The reservations controller is resolved before the authentication controller, matching the
    // order of the view model constructor's parameters.
    return newInstance(reservationsControllerProvider.get(), authenticationControllerProvider.get());
  }

  public static ReservationsViewModel_Factory create(
      Provider<ReservationsController> reservationsControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new ReservationsViewModel_Factory(reservationsControllerProvider, authenticationControllerProvider);
  }

  /**
   * Lets a caller that already holds both controllers build the view model directly, skipping the
   * providers.
   */
  public static ReservationsViewModel newInstance(ReservationsController reservationsController,
      AuthenticationController authenticationController) {
    return new ReservationsViewModel(reservationsController, authenticationController);
  }
}
