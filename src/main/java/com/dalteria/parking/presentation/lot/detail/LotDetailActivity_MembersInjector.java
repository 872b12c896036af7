package com.dalteria.parking.presentation.lot.detail;

import ag.b_2;

import androidx.lifecycle.ViewModelProvider;

import bh.a_2;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.presentation.utils.GlideCreator;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.touchlessgarage.GarageManager;
import com.dalteria.parking.touchlessgarage.PinaController;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the eleven injectable fields of a LotDetailActivity. The fields must stay reachable from
 * this package so the static setters can assign them.
 */
public final class LotDetailActivity_MembersInjector implements b_2 {
    private final a_2 androidInjectorProvider;
    private final a_2 checkoutNavigationHelperProvider;
    private final a_2 garageManagerProvider;
    private final a_2 glideCreatorProvider;
    private final a_2 localSettingsProvider;
    private final a_2 pinaControllerProvider;
    private final a_2 promotionsControllerProvider;
    private final a_2 sessionManagerProvider;
    private final a_2 sessionRepositoryProvider;
    private final a_2 trackingAnalyticsProvider;
    private final a_2 viewModelFactoryProvider;

    /**
     * Arguments are positional. provider through provider11 feed, in order: android injector,
     * promotions controller, session manager, session repository, tracking analytics, Glide
     * creator, view-model factory, checkout navigation helper, Pina controller, garage manager and
     * local settings. This differs from the alphabetical field list, and a swapped argument
     * surfaces only as a ClassCastException inside injectMembers.
     */
    public LotDetailActivity_MembersInjector(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7, a_2 provider8, a_2 provider9, a_2 provider10, a_2 provider11) {
        this.androidInjectorProvider = provider;
        this.promotionsControllerProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.sessionRepositoryProvider = provider4;
        this.trackingAnalyticsProvider = provider5;
        this.glideCreatorProvider = provider6;
        this.viewModelFactoryProvider = provider7;
        this.checkoutNavigationHelperProvider = provider8;
        this.pinaControllerProvider = provider9;
        this.garageManagerProvider = provider10;
        this.localSettingsProvider = provider11;
    }

    /**
     * Takes the same positional arguments as the constructor.
     */
    public static b_2 create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7, a_2 provider8, a_2 provider9, a_2 provider10, a_2 provider11) {
        return new LotDetailActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    public static void injectCheckoutNavigationHelper(LotDetailActivity lotDetailActivity, CheckoutNavigationHelper checkoutNavigationHelper) {
        lotDetailActivity.checkoutNavigationHelper = checkoutNavigationHelper;
    }

    public static void injectGarageManager(LotDetailActivity lotDetailActivity, GarageManager garageManager) {
        lotDetailActivity.garageManager = garageManager;
    }

    public static void injectGlideCreator(LotDetailActivity lotDetailActivity, GlideCreator glideCreator) {
        lotDetailActivity.glideCreator = glideCreator;
    }

    public static void injectLocalSettings(LotDetailActivity lotDetailActivity, LocalSettings localSettings) {
        lotDetailActivity.localSettings = localSettings;
    }

    public static void injectPinaController(LotDetailActivity lotDetailActivity, PinaController pinaController) {
        lotDetailActivity.pinaController = pinaController;
    }

    public static void injectTrackingAnalytics(LotDetailActivity lotDetailActivity, TrackingAnalytics trackingAnalytics) {
        lotDetailActivity.trackingAnalytics = trackingAnalytics;
    }

    public static void injectViewModelFactory(LotDetailActivity lotDetailActivity, ViewModelProvider.Factory factory) {
        lotDetailActivity.viewModelFactory = factory;
    }

    /**
     * Serves the untyped interface. Any object other than a LotDetailActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((LotDetailActivity) o);
    }

    /**
     * The four base-activity fields are set first, then this activity's seven in constructor
     * order. get() runs on all eleven sources each call, and one that throws leaves every later
     * field unset.
     */
    public void injectMembers(LotDetailActivity lotDetailActivity) {
        // Injects the dispatching Android injector into the activity.
        dagger.android.support.b_2.a(lotDetailActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(lotDetailActivity, (PromotionsController) this.promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(lotDetailActivity, (SessionManager) this.sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(lotDetailActivity, (SessionRepository) this.sessionRepositoryProvider.get());
        injectTrackingAnalytics(lotDetailActivity, (TrackingAnalytics) this.trackingAnalyticsProvider.get());
        injectGlideCreator(lotDetailActivity, (GlideCreator) this.glideCreatorProvider.get());
        injectViewModelFactory(lotDetailActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectCheckoutNavigationHelper(lotDetailActivity, (CheckoutNavigationHelper) this.checkoutNavigationHelperProvider.get());
        injectPinaController(lotDetailActivity, (PinaController) this.pinaControllerProvider.get());
        injectGarageManager(lotDetailActivity, (GarageManager) this.garageManagerProvider.get());
        injectLocalSettings(lotDetailActivity, (LocalSettings) this.localSettingsProvider.get());
    }
}
