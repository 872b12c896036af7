/*
 * Supplies CurrentReservationViewModel instances. The constructor or create stores providers for
 * the reservations and authentication controllers. get resolves both and hands them to
 * newInstance, which calls the view model's constructor.
 */
package com.dalteria.parking.presentation.dashboard.myreservations;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.ReservationsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentReservationViewModel_Factory implements Factory<CurrentReservationViewModel> {
  private final Provider<ReservationsController> reservationsControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  public CurrentReservationViewModel_Factory(
      Provider<ReservationsController> reservationsControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.reservationsControllerProvider = reservationsControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public CurrentReservationViewModel get() {
    // Builds a new view model on each get call, using whatever the two providers return at that
    // moment. The reservations controller is resolved first, in constructor argument order.
    return newInstance(reservationsControllerProvider.get(), authenticationControllerProvider.get());
  }

  /**
   * Does the same as the constructor. The returned factory keeps the providers and resolves them
   * only when get is called.
   */
  public static CurrentReservationViewModel_Factory create(
      Provider<ReservationsController> reservationsControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new CurrentReservationViewModel_Factory(reservationsControllerProvider, authenticationControllerProvider);
  }

  /**
   * Builds the view model directly from controllers that are already resolved, without going
   * through providers.
   */
  public static CurrentReservationViewModel newInstance(
      ReservationsController reservationsController,
      AuthenticationController authenticationController) {
    return new CurrentReservationViewModel(reservationsController, authenticationController);
  }
}
