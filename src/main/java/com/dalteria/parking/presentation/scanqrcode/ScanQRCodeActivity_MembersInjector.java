/*
 * Fills the injectable fields of a ScanQRCodeActivity from six Dagger providers. The constructor
 * or create captures the providers once. Each injectMembers call then asks every provider for a
 * value and assigns it in a fixed order. The android injector field is set through
 * DaggerAppCompatActivity_MembersInjector. The three base-activity fields are set through
 * BaseInjectableActivity_MembersInjector. Last come this activity's own trackingAnalytics and
 * localSettings fields. The static inject helpers let other code set one field without holding any
 * providers.
 */
package com.dalteria.parking.presentation.scanqrcode;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class ScanQRCodeActivity_MembersInjector implements MembersInjector<ScanQRCodeActivity> {
    /**
     * Providers are stored rather than their values, so each injectMembers call receives whatever
     * the provider hands out at that moment, a shared or a fresh instance according to how the
     * binding is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PromotionsController> promotionsControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

    private final Provider<LocalSettings> localSettingsProvider;

    public ScanQRCodeActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<LocalSettings> localSettingsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.trackingAnalyticsProvider = trackingAnalyticsProvider;
        this.localSettingsProvider = localSettingsProvider;
    }

    /**
     * Static factory with the same effect as the constructor; the returned injector holds only the
     * six providers passed in.
     */
    public static MembersInjector<ScanQRCodeActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<LocalSettings> localSettingsProvider) {
        return new ScanQRCodeActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, localSettingsProvider);
    }

    /**
     * Assigns the field directly, so ScanQRCodeActivity.localSettings must be visible from this
     * package; no null check is made and a null argument is stored as given.
     */
    public static void injectLocalSettings(ScanQRCodeActivity scanQRCodeActivity,
                                           LocalSettings localSettings) {
        scanQRCodeActivity.localSettings = localSettings;
    }

    public static void injectTrackingAnalytics(ScanQRCodeActivity scanQRCodeActivity,
                                               TrackingAnalytics trackingAnalytics) {
        scanQRCodeActivity.trackingAnalytics = trackingAnalytics;
    }

    /**
     * Superclass fields are filled before the subclass's own fields. Each provider's get runs once
     * per call, so injecting the same activity twice replaces every field with newly fetched
     * values.
     */
    @Override
    public void injectMembers(ScanQRCodeActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectLocalSettings(instance, localSettingsProvider.get());
    }
}
