/*
 * Builds a CheckoutViewModel from four dependencies held as Providers; create() wires the
 * providers once, and each get() resolves them and passes the results in a fixed order to the view
 * model's constructor through newInstance().
 */
package com.dalteria.parking.presentation.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.ReservationsController;
import com.dalteria.parking.controllers.SearchController;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
    /**
     * The providers are resolved only when get() runs, not when the factory is constructed.
     */
    private final Provider<CheckoutController> checkoutControllerProvider;
    private final Provider<ReservationsController> reservationsControllerProvider;
    private final Provider<SearchController> searchControllerProvider;
    private final Provider<LocalSettings> localSettingsProvider;

    public CheckoutViewModel_Factory(Provider<CheckoutController> checkoutControllerProvider,
                                     Provider<ReservationsController> reservationsControllerProvider,
                                     Provider<SearchController> searchControllerProvider,
                                     Provider<LocalSettings> localSettingsProvider) {
        this.checkoutControllerProvider = checkoutControllerProvider;
        this.reservationsControllerProvider = reservationsControllerProvider;
        this.searchControllerProvider = searchControllerProvider;
        this.localSettingsProvider = localSettingsProvider;
    }

    /**
     * Static equivalent of the constructor; it performs no checks and returns a new factory on
     * every call.
     */
    public static CheckoutViewModel_Factory create(Provider<CheckoutController> checkoutControllerProvider,
                                                   Provider<ReservationsController> reservationsControllerProvider,
                                                   Provider<SearchController> searchControllerProvider,
                                                   Provider<LocalSettings> localSettingsProvider) {
        return new CheckoutViewModel_Factory(
                checkoutControllerProvider, reservationsControllerProvider, searchControllerProvider, localSettingsProvider);
    }

    /**
     * Builds the view model directly from ready instances and bypasses the providers; the argument
     * order must match the CheckoutViewModel constructor: checkout, reservations, search, then
     * local settings.
     */
    public static CheckoutViewModel newInstance(CheckoutController checkoutController, ReservationsController reservationsController, SearchController searchController, LocalSettings localSettings) {
        return new CheckoutViewModel(checkoutController, reservationsController, searchController, localSettings);
    }

    @Override
    public CheckoutViewModel get() {
        // Calls each provider once per get(), so every call yields a new CheckoutViewModel;
        // whether the controllers themselves are shared depends on what each provider returns.
        return newInstance(checkoutControllerProvider.get(), reservationsControllerProvider.get(), searchControllerProvider.get(), localSettingsProvider.get());
    }
}
