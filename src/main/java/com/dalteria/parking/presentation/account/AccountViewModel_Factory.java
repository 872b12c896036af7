/*
 * Builds an AccountViewModel from an authentication controller, a payments controller and a
 * profile controller. The factory holds one Provider per controller, and get() draws from each and
 * hands the three values to newInstance, which calls the constructor. The static create and
 * newInstance let callers build either the factory or a view model directly.
 */
package com.dalteria.parking.presentation.account;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.ProfileController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<PaymentsController> paymentsControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  public AccountViewModel_Factory(
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.paymentsControllerProvider = paymentsControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public AccountViewModel get() {
    // A new AccountViewModel is made on every get(), and the controllers are fetched in
    // constructor order.
    return newInstance(authenticationControllerProvider.get(), paymentsControllerProvider.get(), profileControllerProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<PaymentsController> paymentsControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new AccountViewModel_Factory(authenticationControllerProvider, paymentsControllerProvider, profileControllerProvider);
  }

  /**
   * Passes its arguments straight through with no null checks, so a caller outside the factory
   * must supply all three controllers.
   */
  public static AccountViewModel newInstance(AuthenticationController authenticationController,
      PaymentsController paymentsController, ProfileController profileController) {
    return new AccountViewModel(authenticationController, paymentsController, profileController);
  }
}
