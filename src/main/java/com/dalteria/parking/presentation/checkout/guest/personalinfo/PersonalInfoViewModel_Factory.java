/*
 * Builds a PersonalInfoViewModel from a single CheckoutController. get() fetches the controller
 * from the stored provider and passes it through newInstance to the constructor.
 */
package com.dalteria.parking.presentation.checkout.guest.personalinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  public PersonalInfoViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
  }

  public static PersonalInfoViewModel_Factory create(Provider<CheckoutController> checkoutControllerProvider) {
    return new PersonalInfoViewModel_Factory(checkoutControllerProvider);
  }

  public static PersonalInfoViewModel newInstance(CheckoutController checkoutController) {
    return new PersonalInfoViewModel(checkoutController);
  }

  @Override
  public PersonalInfoViewModel get() {
    // A fresh view model results from every call, even when the provider keeps returning the same
    // controller.
    return newInstance(checkoutControllerProvider.get());
  }
}
