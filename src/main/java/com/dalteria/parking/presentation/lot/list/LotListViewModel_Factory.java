/*
 * Builds LotListViewModel instances from three providers. get reads a search controller, a
 * checkout controller and a network API, casts each one and passes them to newInstance, which
 * calls the view model constructor. create and the constructor only store the providers.
 */
package com.dalteria.parking.presentation.lot.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.network.NetworkAPI;

public final class LotListViewModel_Factory implements Factory {
  private final Provider searchControllerProvider;

  private final Provider checkoutControllerProvider;

  private final Provider networkAPIProvider;

  public LotListViewModel_Factory(Provider searchControllerProvider,
      Provider checkoutControllerProvider,
      Provider networkAPIProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.checkoutControllerProvider = checkoutControllerProvider;
    this.networkAPIProvider = networkAPIProvider;
  }

  /**
   * Every call makes a new view model and calls get on each provider again; nothing is cached
   * here.
   */
  @Override
  public LotListViewModel get() {
    return newInstance((SearchController) searchControllerProvider.get(), (CheckoutController) checkoutControllerProvider.get(), (NetworkAPI) networkAPIProvider.get());
  }

  public static LotListViewModel_Factory create(
      Provider searchControllerProvider,
      Provider checkoutControllerProvider,
      Provider networkAPIProvider) {
    return new LotListViewModel_Factory(searchControllerProvider, checkoutControllerProvider, networkAPIProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the three objects can build a view model
   * directly; the argument order matches the constructor.
   */
  public static LotListViewModel newInstance(SearchController searchController,
      CheckoutController checkoutController, NetworkAPI networkAPI) {
    return new LotListViewModel(searchController, checkoutController, networkAPI);
  }
}
