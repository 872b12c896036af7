/*
 * Fills the injectable fields of a GarageDetailEventModalActivity from seven providers that are
 * captured when the injector is built. injectMembers reads each provider once and hands the value
 * to a setter, in a fixed order. The dispatching Android injector goes first. The three fields
 * owned by BaseInjectableActivity follow. The activity's own analytics, view-model factory and
 * checkout navigation helper come last. The static inject methods each assign a single field, so
 * they can also set one dependency by hand without any provider. Because the providers are raw,
 * each value's type is checked only by the cast inside injectMembers.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class GarageDetailEventModalActivity_MembersInjector implements MembersInjector {
    /**
     * The fields are declared alphabetically, but the provider each one receives is fixed by
     * parameter position in the constructor, not by this order.
     */
    private final Provider androidInjectorProvider;
    private final Provider checkoutNavigationHelperProvider;
    private final Provider promotionsControllerProvider;
    private final Provider sessionManagerProvider;
    private final Provider sessionRepositoryProvider;
    private final Provider trackingAnalyticsProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Slot order is the contract: provider is the Android injector, provider2 promotions,
     * provider3 session manager, provider4 session repository, provider5 tracking, provider6
     * view-model factory and provider7 checkout helper. A provider passed in the wrong slot fails
     * only later, as a ClassCastException in injectMembers.
     */
    public GarageDetailEventModalActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.androidInjectorProvider = provider;
        this.promotionsControllerProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.sessionRepositoryProvider = provider4;
        this.trackingAnalyticsProvider = provider5;
        this.viewModelFactoryProvider = provider6;
        this.checkoutNavigationHelperProvider = provider7;
    }

    /**
     * Takes the providers in the same slot order as the constructor and returns the injector typed
     * as the raw MembersInjector interface.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new GarageDetailEventModalActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static void injectCheckoutNavigationHelper(GarageDetailEventModalActivity garageDetailEventModalActivity, CheckoutNavigationHelper checkoutNavigationHelper) {
        garageDetailEventModalActivity.checkoutNavigationHelper = checkoutNavigationHelper;
    }

    public static void injectTrackingAnalytics(GarageDetailEventModalActivity garageDetailEventModalActivity, TrackingAnalytics trackingAnalytics) {
        garageDetailEventModalActivity.trackingAnalytics = trackingAnalytics;
    }

    public static void injectViewModelFactory(GarageDetailEventModalActivity garageDetailEventModalActivity, ViewModelProvider.Factory factory) {
        garageDetailEventModalActivity.viewModelFactory = factory;
    }

    /**
     * Bridges the raw MembersInjector signature; an object that is not a
     * GarageDetailEventModalActivity throws ClassCastException here, before any field is set.
     */
    public void injectMembers(Object o) {
        injectMembers((GarageDetailEventModalActivity) o);
    }

    public void injectMembers(GarageDetailEventModalActivity garageDetailEventModalActivity) {
        // Injects the dispatching Android injector into the activity.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(garageDetailEventModalActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        // Fields owned by the superclass are set through BaseInjectableActivity's injector before
        // this activity's own fields. If any provider's get() throws, every field after it stays
        // unset.
        BaseInjectableActivity_MembersInjector.injectPromotionsController(garageDetailEventModalActivity, (PromotionsController) this.promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(garageDetailEventModalActivity, (SessionManager) this.sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(garageDetailEventModalActivity, (SessionRepository) this.sessionRepositoryProvider.get());
        injectTrackingAnalytics(garageDetailEventModalActivity, (TrackingAnalytics) this.trackingAnalyticsProvider.get());
        injectViewModelFactory(garageDetailEventModalActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectCheckoutNavigationHelper(garageDetailEventModalActivity, (CheckoutNavigationHelper) this.checkoutNavigationHelperProvider.get());
    }
}
