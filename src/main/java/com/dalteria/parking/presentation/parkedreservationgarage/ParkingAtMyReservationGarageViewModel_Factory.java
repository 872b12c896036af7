/*
 * Supplies ParkingAtMyReservationGarageViewModel instances, each built around an OrderController.
 * get draws the controller from the provider on every call, while newInstance takes one the caller
 * already has.
 */
package com.dalteria.parking.presentation.parkedreservationgarage;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.OrderController;

public final class ParkingAtMyReservationGarageViewModel_Factory implements Factory {
    private final Provider orderControllerProvider;

    public ParkingAtMyReservationGarageViewModel_Factory(Provider provider) {
        this.orderControllerProvider = provider;
    }

    public static ParkingAtMyReservationGarageViewModel_Factory create(Provider provider) {
        return new ParkingAtMyReservationGarageViewModel_Factory(provider);
    }

    public static ParkingAtMyReservationGarageViewModel newInstance(OrderController orderController) {
        return new ParkingAtMyReservationGarageViewModel(orderController);
    }

    /**
     * Makes a new view model on each call. A provider that returns something other than an
     * OrderController fails at the cast.
     */
    @Override
    public ParkingAtMyReservationGarageViewModel get() {
        return new ParkingAtMyReservationGarageViewModel((OrderController) this.orderControllerProvider.get());
    }
}
