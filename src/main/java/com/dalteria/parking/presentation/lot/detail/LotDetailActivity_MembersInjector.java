/*
 * Fills the injectable fields of a LotDetailActivity from eleven providers captured at
 * construction. injectMembers reads each provider once and passes the value to a setter. The
 * dispatching Android injector goes first. Next come the promotions, session manager and session
 * repository fields, set through BaseInjectableActivity's injector. The seven fields the activity
 * declares itself follow, tracking through local settings. Each static inject method assigns one
 * field and can be called without providers. Since the providers are raw, a value's type is
 * checked only by its cast in injectMembers.
 */
package com.dalteria.parking.presentation.lot.detail;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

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

public final class LotDetailActivity_MembersInjector implements MembersInjector {
    /**
     * Declared alphabetically; the provider each field holds is fixed by constructor parameter
     * position instead.
     */
    private final Provider androidInjectorProvider;
    private final Provider checkoutNavigationHelperProvider;
    private final Provider garageManagerProvider;
    private final Provider glideCreatorProvider;
    private final Provider localSettingsProvider;
    private final Provider pinaControllerProvider;
    private final Provider promotionsControllerProvider;
    private final Provider sessionManagerProvider;
    private final Provider sessionRepositoryProvider;
    private final Provider trackingAnalyticsProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * The slots map as follows: 1 Android injector, 2 promotions, 3 session manager, 4 session
     * repository, 5 tracking, 6 Glide creator, 7 view-model factory, 8 checkout helper, 9
     * PinaController, 10 GarageManager, 11 local settings. For example, passing the garage
     * provider in slot 9 compiles but throws ClassCastException when injectMembers casts it to
     * PinaController.
     */
    public LotDetailActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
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
     * Takes the same eleven-slot order as the constructor and returns the injector as the raw
     * MembersInjector interface.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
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
     * Bridges the raw interface method; a non-LotDetailActivity argument throws ClassCastException
     * before any field is touched.
     */
    public void injectMembers(Object o) {
        injectMembers((LotDetailActivity) o);
    }

    public void injectMembers(LotDetailActivity lotDetailActivity) {
        // Injects the dispatching Android injector into the activity.
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(lotDetailActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        // The three superclass fields are written through BaseInjectableActivity's injector so
        // that they are set before this activity's own fields.
        BaseInjectableActivity_MembersInjector.injectPromotionsController(lotDetailActivity, (PromotionsController) this.promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(lotDetailActivity, (SessionManager) this.sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(lotDetailActivity, (SessionRepository) this.sessionRepositoryProvider.get());
        // The remaining seven assignments run in constructor slot order, 5 through 11. An
        // exception from any provider's get() stops the sequence and leaves the later fields null.
        injectTrackingAnalytics(lotDetailActivity, (TrackingAnalytics) this.trackingAnalyticsProvider.get());
        injectGlideCreator(lotDetailActivity, (GlideCreator) this.glideCreatorProvider.get());
        injectViewModelFactory(lotDetailActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectCheckoutNavigationHelper(lotDetailActivity, (CheckoutNavigationHelper) this.checkoutNavigationHelperProvider.get());
        injectPinaController(lotDetailActivity, (PinaController) this.pinaControllerProvider.get());
        injectGarageManager(lotDetailActivity, (GarageManager) this.garageManagerProvider.get());
        injectLocalSettings(lotDetailActivity, (LocalSettings) this.localSettingsProvider.get());
    }
}
