/*
 * Fills the injectable fields of a ParkedAtMyReservationGarageActivity from six providers that the
 * injector keeps for its lifetime. The untyped injectMembers casts and delegates. The typed
 * overload then asks each provider once per call and assigns the result, working from the base
 * classes down: first the DaggerAppCompatActivity android injector, then the
 * BaseInjectableActivity promotions, session manager and session repository fields, and finally
 * the activity's own trackingAnalytics and viewModelFactory.
 */
package com.dalteria.parking.presentation.parkedreservationgarage;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class ParkedAtMyReservationGarageActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider promotionsControllerProvider;
    private final Provider sessionManagerProvider;
    private final Provider sessionRepositoryProvider;
    private final Provider trackingAnalyticsProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Each argument is matched to a field by position. Because the Provider types are raw, passing
     * them in another order still compiles and only breaks at the casts in injectMembers.
     */
    public ParkedAtMyReservationGarageActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.androidInjectorProvider = provider;
        this.promotionsControllerProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.sessionRepositoryProvider = provider4;
        this.trackingAnalyticsProvider = provider5;
        this.viewModelFactoryProvider = provider6;
    }

    /**
     * Same result as calling the constructor, but typed as MembersInjector.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new ParkedAtMyReservationGarageActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static, so it can be called without an injector instance. It writes the field directly,
     * which requires trackingAnalytics, like viewModelFactory below, to be reachable from this
     * package.
     */
    public static void injectTrackingAnalytics(ParkedAtMyReservationGarageActivity parkedAtMyReservationGarageActivity, TrackingAnalytics trackingAnalytics) {
        parkedAtMyReservationGarageActivity.trackingAnalytics = trackingAnalytics;
    }

    public static void injectViewModelFactory(ParkedAtMyReservationGarageActivity parkedAtMyReservationGarageActivity, ViewModelProvider.Factory factory) {
        parkedAtMyReservationGarageActivity.viewModelFactory = factory;
    }

    public void injectMembers(Object obj) {
        injectMembers((ParkedAtMyReservationGarageActivity) obj);
    }

    /**
     * Calling this again re-fetches every value, so any field the activity changed in the meantime
     * is overwritten with what the providers now return.
     */
    public void injectMembers(ParkedAtMyReservationGarageActivity parkedAtMyReservationGarageActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(parkedAtMyReservationGarageActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(parkedAtMyReservationGarageActivity, (PromotionsController) this.promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(parkedAtMyReservationGarageActivity, (SessionManager) this.sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(parkedAtMyReservationGarageActivity, (SessionRepository) this.sessionRepositoryProvider.get());
        injectTrackingAnalytics(parkedAtMyReservationGarageActivity, (TrackingAnalytics) this.trackingAnalyticsProvider.get());
        injectViewModelFactory(parkedAtMyReservationGarageActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
    }
}
