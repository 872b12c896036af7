/*
 * Builds a PurchaseViewModel from an OrderController. get() resolves the stored provider on each
 * call and passes the controller to newInstance, so every get() returns a new view model.
 */
package com.dalteria.parking.presentation.purchase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.OrderController;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<OrderController> orderControllerProvider;

  public PurchaseViewModel_Factory(Provider<OrderController> orderControllerProvider) {
    this.orderControllerProvider = orderControllerProvider;
  }

  @Override
  public PurchaseViewModel get() {
    return newInstance(orderControllerProvider.get());
  }

  public static PurchaseViewModel_Factory create(
      Provider<OrderController> orderControllerProvider) {
    return new PurchaseViewModel_Factory(orderControllerProvider);
  }

  /**
   * Takes an already-resolved controller, so a caller can build the view model without any
   * provider.
   */
  public static PurchaseViewModel newInstance(OrderController orderController) {
    return new PurchaseViewModel(orderController);
  }
}
