/*
 * Builds LotDetailViewModel instances from six controller providers. get() reads the search,
 * favorite, spot, event, checkout and authentication providers in that order and casts each
 * result. It then passes them to newInstance, which forwards them to the LotDetailViewModel
 * constructor in the same order. Callers that already hold the six controllers can use newInstance
 * directly. Every call to get() constructs a new view model.
 */
package com.dalteria.parking.presentation.lot.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.EventController;
import com.dalteria.parking.controllers.FavoriteController;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.controllers.SpotController;

public final class LotDetailViewModel_Factory implements Factory {
    /**
     * Declared alphabetically, while the constructor assigns them in a different positional order,
     * so the field order says nothing about which argument slot each field fills.
     */
    private final Provider authenticationControllerProvider;
    private final Provider checkoutControllerProvider;
    private final Provider eventControllerProvider;
    private final Provider favoriteControllerProvider;
    private final Provider searchControllerProvider;
    private final Provider spotControllerProvider;

    /**
     * The slots are: provider search, provider2 favorite, provider3 spot, provider4 event,
     * provider5 checkout, provider6 authentication. A provider placed in the wrong slot compiles
     * and fails only in get() as a ClassCastException.
     */
    public LotDetailViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.searchControllerProvider = provider;
        this.favoriteControllerProvider = provider2;
        this.spotControllerProvider = provider3;
        this.eventControllerProvider = provider4;
        this.checkoutControllerProvider = provider5;
        this.authenticationControllerProvider = provider6;
    }

    public static LotDetailViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new LotDetailViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static LotDetailViewModel newInstance(SearchController searchController, FavoriteController favoriteController, SpotController spotController, EventController eventController, CheckoutController checkoutController, AuthenticationController authenticationController) {
        return new LotDetailViewModel(searchController, favoriteController, spotController, eventController, checkoutController, authenticationController);
    }

    @Override
    public LotDetailViewModel get() {
        // The providers are read left to right; if one throws, the providers after it are never
        // read and no view model is built.
        return newInstance((SearchController) this.searchControllerProvider.get(), (FavoriteController) this.favoriteControllerProvider.get(), (SpotController) this.spotControllerProvider.get(), (EventController) this.eventControllerProvider.get(), (CheckoutController) this.checkoutControllerProvider.get(), (AuthenticationController) this.authenticationControllerProvider.get());
    }
}
