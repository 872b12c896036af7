package com.dalteria.parking.presentation.lot.detail;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.EventController;
import com.dalteria.parking.controllers.FavoriteController;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.controllers.SpotController;

/**
 * Builds LotDetailViewModel from six controller sources.
 */
public final class LotDetailViewModel_Factory implements d_2 {
    private final a_2 authenticationControllerProvider;
    private final a_2 checkoutControllerProvider;
    private final a_2 eventControllerProvider;
    private final a_2 favoriteControllerProvider;
    private final a_2 searchControllerProvider;
    private final a_2 spotControllerProvider;

    /**
     * The order is search, favorite, spot, event, checkout, then authentication, matching
     * newInstance rather than the alphabetical field list. A swapped argument fails only when
     * get() casts.
     */
    public LotDetailViewModel_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6) {
        this.searchControllerProvider = provider;
        this.favoriteControllerProvider = provider2;
        this.spotControllerProvider = provider3;
        this.eventControllerProvider = provider4;
        this.checkoutControllerProvider = provider5;
        this.authenticationControllerProvider = provider6;
    }

    public static LotDetailViewModel_Factory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6) {
        return new LotDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static LotDetailViewModel newInstance(SearchController searchController, FavoriteController favoriteController, SpotController spotController, EventController eventController, CheckoutController checkoutController, AuthenticationController authenticationController) {
        return new LotDetailViewModel(searchController, favoriteController, spotController, eventController, checkoutController, authenticationController);
    }

    @Override
    public LotDetailViewModel get() {
        // Each call constructs a new view model, calling get() on all six sources in constructor
        // order. If any source throws, no view model is returned.
        return newInstance((SearchController) this.searchControllerProvider.get(), (FavoriteController) this.favoriteControllerProvider.get(), (SpotController) this.spotControllerProvider.get(), (EventController) this.eventControllerProvider.get(), (CheckoutController) this.checkoutControllerProvider.get(), (AuthenticationController) this.authenticationControllerProvider.get());
    }
}
