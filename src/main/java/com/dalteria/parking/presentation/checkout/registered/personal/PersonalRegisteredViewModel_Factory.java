/*
 * Produces PersonalRegisteredViewModel instances for Dagger from checkout, authentication and
 * profile controller providers. The constructor and create only keep the providers. get resolves
 * all three on each call and passes them through newInstance to the view model constructor, so the
 * view model is rebuilt every time get runs.
 */
package com.dalteria.parking.presentation.checkout.registered.personal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.ProfileController;

public final class PersonalRegisteredViewModel_Factory implements Factory<PersonalRegisteredViewModel> {
  /**
   * Providers are held instead of values, so resolution is deferred until get.
   */
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  public PersonalRegisteredViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public PersonalRegisteredViewModel get() {
    // The order checkout, authentication, profile must match newInstance's parameters; since the
    // three types differ, a swap fails to compile.
    return newInstance(checkoutControllerProvider.get(), authenticationControllerProvider.get(), profileControllerProvider.get());
  }

  public static PersonalRegisteredViewModel_Factory create(
      Provider<CheckoutController> checkoutControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new PersonalRegisteredViewModel_Factory(checkoutControllerProvider, authenticationControllerProvider, profileControllerProvider);
  }

  /**
   * Lets callers that already have the controllers build the view model without providers.
   */
  public static PersonalRegisteredViewModel newInstance(CheckoutController checkoutController,
      AuthenticationController authenticationController, ProfileController profileController) {
    return new PersonalRegisteredViewModel(checkoutController, authenticationController, profileController);
  }
}
