/*
 * Supplies WhereIParkedViewModel instances to Dagger. get builds a new ViewModel from the
 * SpotController provider's current value on every call, while newInstance builds one from a
 * controller the caller already has.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.SpotController;

public final class WhereIParkedViewModel_Factory implements Factory<WhereIParkedViewModel> {
  private final Provider<SpotController> spotControllerProvider;

  public WhereIParkedViewModel_Factory(Provider<SpotController> spotControllerProvider) {
    this.spotControllerProvider = spotControllerProvider;
  }

  @Override
  public WhereIParkedViewModel get() {
    // Nothing is cached here, so two get calls yield two separate ViewModel instances.
    return new WhereIParkedViewModel(spotControllerProvider.get());
  }

  public static WhereIParkedViewModel_Factory create(
      Provider<SpotController> spotControllerProvider) {
    return new WhereIParkedViewModel_Factory(spotControllerProvider);
  }

  /** Proxies {@link WhereIParkedViewModel#WhereIParkedViewModel(SpotController)}. */
  public static WhereIParkedViewModel newInstance(SpotController spotController) {
    return new WhereIParkedViewModel(spotController);
  }
}
