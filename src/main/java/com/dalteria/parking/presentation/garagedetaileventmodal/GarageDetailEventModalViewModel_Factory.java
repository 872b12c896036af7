package com.dalteria.parking.presentation.garagedetaileventmodal;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.EventController;
import com.dalteria.parking.controllers.SearchController;

/**
 * Builds GarageDetailEventModalViewModel from three controller sources.
 */
public final class GarageDetailEventModalViewModel_Factory implements d_2 {
    private final a_2 checkoutControllerProvider;
    private final a_2 eventControllerProvider;
    private final a_2 searchControllerProvider;

    /**
     * The order is checkout, event, then search controller, matching newInstance. A swapped
     * argument fails only when get() casts.
     */
    public GarageDetailEventModalViewModel_Factory(a_2 provider, a_2 provider2, a_2 provider3) {
        this.checkoutControllerProvider = provider;
        this.eventControllerProvider = provider2;
        this.searchControllerProvider = provider3;
    }

    public static GarageDetailEventModalViewModel_Factory create(a_2 provider, a_2 provider2, a_2 provider3) {
        return new GarageDetailEventModalViewModel_Factory(provider, provider2, provider3);
    }

    public static GarageDetailEventModalViewModel newInstance(CheckoutController checkoutController, EventController eventController, SearchController searchController) {
        return new GarageDetailEventModalViewModel(checkoutController, eventController, searchController);
    }

    @Override
    public GarageDetailEventModalViewModel get() {
        // Each call constructs a new view model and calls get() on all three sources. Whether
        // controllers are shared depends on those sources.
        return newInstance((CheckoutController) this.checkoutControllerProvider.get(), (EventController) this.eventControllerProvider.get(), (SearchController) this.searchControllerProvider.get());
    }
}
