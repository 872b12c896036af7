/*
 * Creates ReservationCheckoutViewModel instances from six dependencies supplied as Providers. The
 * constructor only stores the providers; get() resolves all six and hands them to newInstance(),
 * which calls the view model's constructor. The same argument order is kept across the
 * constructor, create(), newInstance() and get(), which keeps each controller in its right slot.
 */
package com.dalteria.parking.presentation.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.CheckoutController;
import com.dalteria.parking.controllers.OnDemandSessionController;
import com.dalteria.parking.controllers.ReservationsController;
import com.dalteria.parking.controllers.SearchController;

public final class ReservationCheckoutViewModel_Factory implements Factory<ReservationCheckoutViewModel> {
    /**
     * The names mix an m prefix with one unprefixed name, searchControllerProvider; what matters
     * is position: checkout, reservations, authentication, search, on-demand session, local
     * settings.
     */
    private final Provider<CheckoutController> mCheckoutControllerProvider;
    private final Provider<ReservationsController> mReservationsControllerProvider;
    private final Provider<AuthenticationController> mAuthenticationControllerProvider;
    private final Provider<SearchController> searchControllerProvider;
    private final Provider<OnDemandSessionController> mOnDemandSessionControllerProvider;
    private final Provider<LocalSettings> mLocalSettingsProvider;

    public ReservationCheckoutViewModel_Factory(Provider<CheckoutController> mCheckoutControllerProvider,
                                                Provider<ReservationsController> mReservationsControllerProvider,
                                                Provider<AuthenticationController> mAuthenticationControllerProvider,
                                                Provider<SearchController> searchControllerProvider,
                                                Provider<OnDemandSessionController> mOnDemandSessionControllerProvider,
                                                Provider<LocalSettings> mLocalSettingsProvider) {
        // Storing the providers resolves nothing, so building the factory creates no controller.
        this.mCheckoutControllerProvider = mCheckoutControllerProvider;
        this.mReservationsControllerProvider = mReservationsControllerProvider;
        this.mAuthenticationControllerProvider = mAuthenticationControllerProvider;
        this.searchControllerProvider = searchControllerProvider;
        this.mOnDemandSessionControllerProvider = mOnDemandSessionControllerProvider;
        this.mLocalSettingsProvider = mLocalSettingsProvider;
    }

    /**
     * Static counterpart of the constructor; it takes the same six providers in the same order and
     * returns a new factory each time.
     */
    public static ReservationCheckoutViewModel_Factory create(Provider<CheckoutController> mCheckoutControllerProvider,
                                                              Provider<ReservationsController> mReservationsControllerProvider,
                                                              Provider<AuthenticationController> mAuthenticationControllerProvider,
                                                              Provider<SearchController> searchControllerProvider,
                                                              Provider<OnDemandSessionController> mOnDemandSessionControllerProvider,
                                                              Provider<LocalSettings> mLocalSettingsProvider) {
        return new ReservationCheckoutViewModel_Factory(
                mCheckoutControllerProvider, mReservationsControllerProvider, mAuthenticationControllerProvider, searchControllerProvider, mOnDemandSessionControllerProvider, mLocalSettingsProvider);
    }

    /**
     * Constructs the view model from ready instances with no provider involved. All six parameters
     * have distinct types, so swapping two of them fails to compile, but the order must still
     * follow the constructor's.
     */
    public static ReservationCheckoutViewModel newInstance(
            CheckoutController mCheckoutController, ReservationsController mReservationsController, AuthenticationController mAuthenticationController, SearchController searchController, OnDemandSessionController mOnDemandSessionController, LocalSettings mLocalSettings) {
        return new ReservationCheckoutViewModel(mCheckoutController, mReservationsController, mAuthenticationController, searchController, mOnDemandSessionController, mLocalSettings);
    }

    @Override
    public ReservationCheckoutViewModel get() {
        // Every call resolves all six providers and returns a new ReservationCheckoutViewModel;
        // two calls give two view models, which share controllers only if the providers return the
        // same objects.
        return newInstance(mCheckoutControllerProvider.get(), mReservationsControllerProvider.get(), mAuthenticationControllerProvider.get(), searchControllerProvider.get(), mOnDemandSessionControllerProvider.get(), mLocalSettingsProvider.get());
    }
}
