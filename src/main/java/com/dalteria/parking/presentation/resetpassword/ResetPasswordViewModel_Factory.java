package com.dalteria.parking.presentation.resetpassword;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.AuthenticationController;

/**
 * Builds a new ResetPasswordViewModel on each get() and fetches the AuthenticationController at
 * that moment, not when the factory is created.
 */
public final class ResetPasswordViewModel_Factory implements d_2<ResetPasswordViewModel> {
  private final a_2<AuthenticationController> authenticationControllerProvider;

  public ResetPasswordViewModel_Factory(
      a_2<AuthenticationController> authenticationControllerProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(authenticationControllerProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      a_2<AuthenticationController> authenticationControllerProvider) {
    return new ResetPasswordViewModel_Factory(authenticationControllerProvider);
  }

  /**
   * Lets callers that already hold an AuthenticationController skip the stored source.
   */
  public static ResetPasswordViewModel newInstance(
      AuthenticationController authenticationController) {
    return new ResetPasswordViewModel(authenticationController);
  }
}
