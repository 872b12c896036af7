/*
 * Sets the single injectable field of a VehicleSelectionDialogFragment, its ViewModelFactory, from
 * a provider stored at construction. injectMembers fetches a value on each call and passes it to
 * the public static injectViewModelFactory, which can also be called on its own.
 */
package com.dalteria.parking.presentation.checkout.registered.vehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.presentation.ViewModelFactory;

public final class VehicleSelectionDialogFragment_MembersInjector implements MembersInjector<VehicleSelectionDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VehicleSelectionDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehicleSelectionDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VehicleSelectionDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * A plain field write with no checks, so the fragment's viewModelFactory field must be visible
   * in this package.
   */
  public static void injectViewModelFactory(VehicleSelectionDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(VehicleSelectionDialogFragment instance) {
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }
}
