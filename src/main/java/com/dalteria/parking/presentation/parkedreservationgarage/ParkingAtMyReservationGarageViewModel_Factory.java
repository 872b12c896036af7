package com.dalteria.parking.presentation.parkedreservationgarage;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.OrderController;

public final class ParkingAtMyReservationGarageViewModel_Factory implements d_2 {
    private final a_2 orderControllerProvider;

    public ParkingAtMyReservationGarageViewModel_Factory(a_2 provider) {
        this.orderControllerProvider = provider;
    }

    public static ParkingAtMyReservationGarageViewModel_Factory create(a_2 provider) {
        return new ParkingAtMyReservationGarageViewModel_Factory(provider);
    }

    /**
     * Builds the view model from a given OrderController, bypassing the provider.
     */
    public static ParkingAtMyReservationGarageViewModel newInstance(OrderController orderController) {
        return new ParkingAtMyReservationGarageViewModel(orderController);
    }

    /**
     * Each call creates a new view model and asks the provider for an OrderController again.
     */
    @Override
    public ParkingAtMyReservationGarageViewModel get() {
        return new ParkingAtMyReservationGarageViewModel((OrderController) this.orderControllerProvider.get());
    }
}
