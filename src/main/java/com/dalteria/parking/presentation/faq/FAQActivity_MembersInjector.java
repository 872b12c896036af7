/*
 * Populates the injectable fields of an FAQActivity that already exists, from six Providers
 * captured at construction or through create. injectMembers takes one value from each provider and
 * hands it to a static setter. It sets the androidInjector field from DaggerAppCompatActivity,
 * then the promotions, session manager and session repository fields through
 * BaseInjectableActivity_MembersInjector, then trackingAnalytics and viewModelFactory on
 * FAQActivity itself. The two local setters write the fields directly, so those fields must not be
 * private.
 */
package com.dalteria.parking.presentation.faq;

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

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {

    /**
     * Only providers are stored, not values; every call to injectMembers fetches fresh results
     * from them, so the injector can be reused across activity instances.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<PromotionsController> promotionsControllerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FAQActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.trackingAnalyticsProvider = trackingAnalyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FAQActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new FAQActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider,
                sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
    }

    /**
     * Plain field assignment with no null check; whatever the caller passes, including null, is
     * stored as is.
     */
    public static void injectTrackingAnalytics(FAQActivity instance, TrackingAnalytics trackingAnalytics) {
        instance.trackingAnalytics = trackingAnalytics;
    }

    /**
     * Accepts any androidx ViewModelProvider.Factory, so the activity receives whichever
     * implementation the provider yields.
     */
    public static void injectViewModelFactory(FAQActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(FAQActivity instance) {
        // Superclass fields are filled before the activity's own fields, and each provider's get()
        // is called once per injection in this sequence.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
