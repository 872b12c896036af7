/*
 * Builds GarageDetailEventModalViewModel instances from three controller providers. get() pulls
 * one controller from each provider, casts it, and passes all three to newInstance, which calls
 * the constructor in checkout, event, search order. Callers that already hold the controllers can
 * use newInstance directly and skip the providers.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.EventController;
import com.dalteria.parking.controllers.SearchController;

public final class GarageDetailEventModalViewModel_Factory implements Factory {
    private final Provider checkoutControllerProvider;
    private final Provider eventControllerProvider;
    private final Provider searchControllerProvider;

    /**
     * provider must supply the CheckoutController, provider2 the EventController and provider3 the
     * SearchController; any mismatch fails as a ClassCastException in get().
     */
    public GarageDetailEventModalViewModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.checkoutControllerProvider = provider;
        this.eventControllerProvider = provider2;
        this.searchControllerProvider = provider3;
    }

    public static GarageDetailEventModalViewModel_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new GarageDetailEventModalViewModel_Factory(provider, provider2, provider3);
    }

    public static GarageDetailEventModalViewModel newInstance(CheckoutController checkoutController, EventController eventController, SearchController searchController) {
        return new GarageDetailEventModalViewModel(checkoutController, eventController, searchController);
    }

    @Override
    public GarageDetailEventModalViewModel get() {
        // The providers are read left to right on each call, so every get() builds a new view
        // model from whatever each provider returns at that moment.
        return newInstance((CheckoutController) this.checkoutControllerProvider.get(), (EventController) this.eventControllerProvider.get(), (SearchController) this.searchControllerProvider.get());
    }
}
