package com.dalteria.parking.presentation.checkout;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.ReservationsController;
import com.dalteria.parking.controllers.SearchController;

/**
 * Holds the sources of the view model's four dependencies, not the dependencies themselves.
 */
public final class CheckoutViewModel_Factory implements d_2<CheckoutViewModel> {
    private final a_2<CheckoutController> checkoutControllerProvider;
    private final a_2<ReservationsController> reservationsControllerProvider;
    private final a_2<SearchController> searchControllerProvider;
    private final a_2<LocalSettings> localSettingsProvider;

    public CheckoutViewModel_Factory(a_2<CheckoutController> checkoutControllerProvider,
                                     a_2<ReservationsController> reservationsControllerProvider,
                                     a_2<SearchController> searchControllerProvider,
                                     a_2<LocalSettings> localSettingsProvider) {
        this.checkoutControllerProvider = checkoutControllerProvider;
        this.reservationsControllerProvider = reservationsControllerProvider;
        this.searchControllerProvider = searchControllerProvider;
        this.localSettingsProvider = localSettingsProvider;
    }

    public static CheckoutViewModel_Factory create(a_2<CheckoutController> checkoutControllerProvider,
                                                   a_2<ReservationsController> reservationsControllerProvider,
                                                   a_2<SearchController> searchControllerProvider,
                                                   a_2<LocalSettings> localSettingsProvider) {
        return new CheckoutViewModel_Factory(
                checkoutControllerProvider, reservationsControllerProvider, searchControllerProvider, localSettingsProvider);
    }

    /**
     * Lets callers that already hold all four dependencies build the view model directly.
     */
    public static CheckoutViewModel newInstance(CheckoutController checkoutController, ReservationsController reservationsController, SearchController searchController, LocalSettings localSettings) {
        return new CheckoutViewModel(checkoutController, reservationsController, searchController, localSettings);
    }

    @Override
    public CheckoutViewModel get() {
        // Every call reads all four sources again and builds a fresh view model. Arguments are
        // positional, but all four types differ, so a wrong order fails to compile.
        return newInstance(checkoutControllerProvider.get(), reservationsControllerProvider.get(), searchControllerProvider.get(), localSettingsProvider.get());
    }
}
