/*
 * Creates a ResetPasswordViewModel from an AuthenticationController. The provider is kept at
 * construction and resolved only in get(), which delegates to newInstance. Each get() therefore
 * constructs a new view model around whatever controller the provider returns then.
 */
package com.dalteria.parking.presentation.resetpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthenticationController> authenticationControllerProvider;

  public ResetPasswordViewModel_Factory(
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(authenticationControllerProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new ResetPasswordViewModel_Factory(authenticationControllerProvider);
  }

  /**
   * Used by get() and callable directly with an already-resolved controller. It applies no checks
   * of its own.
   */
  public static ResetPasswordViewModel newInstance(
      AuthenticationController authenticationController) {
    return new ResetPasswordViewModel(authenticationController);
  }
}
