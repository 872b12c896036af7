/*
 * Builds EditPhoneNumberViewModel instances from a checkout controller and a profile controller.
 * get resolves both providers and hands the results to newInstance. newInstance can also be called
 * directly when both controllers are already at hand.
 */
package com.dalteria.parking.presentation.checkout.registered.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.ProfileController;

public final class EditPhoneNumberViewModel_Factory implements Factory<EditPhoneNumberViewModel> {
  private final Provider<CheckoutController> checkoutControllerProvider;

  private final Provider<ProfileController> profileControllerProvider;

  public EditPhoneNumberViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  /**
   * Nothing is cached, so two get calls give two distinct view models. Each is constructed with
   * whatever the providers return at that moment.
   */
  @Override
  public EditPhoneNumberViewModel get() {
    return newInstance(checkoutControllerProvider.get(), profileControllerProvider.get());
  }

  public static EditPhoneNumberViewModel_Factory create(Provider<CheckoutController> checkoutControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new EditPhoneNumberViewModel_Factory(checkoutControllerProvider, profileControllerProvider);
  }

  public static EditPhoneNumberViewModel newInstance(CheckoutController checkoutController,
      ProfileController profileController) {
    return new EditPhoneNumberViewModel(checkoutController, profileController);
  }
}
