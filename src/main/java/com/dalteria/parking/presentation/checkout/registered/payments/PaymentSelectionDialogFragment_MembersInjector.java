/*
 * Fills the viewModelFactory field of a PaymentSelectionDialogFragment from a provider.
 * injectMembers fetches one ViewModelFactory on each call and delegates to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.dalteria.parking.presentation.checkout.registered.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.presentation.ViewModelFactory;

public final class PaymentSelectionDialogFragment_MembersInjector implements MembersInjector<PaymentSelectionDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentSelectionDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentSelectionDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentSelectionDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentSelectionDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentSelectionDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment requires the fragment's field to be non-private and visible from this
    // package; injecting again replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
