/*
 * Fills the injectable fields of an EmailSupportActivity that already exists, using six Providers
 * held by this injector. The constructor, or the static create, captures the providers.
 * injectMembers then takes one value from each provider and passes it to a static setter. It sets
 * the androidInjector field inherited through DaggerAppCompatActivity, then the three fields
 * handled by BaseInjectableActivity_MembersInjector, then the activity's own trackingAnalytics and
 * viewModelFactory. The static inject methods assign fields directly, so those fields must stay
 * visible within this package.
 */
package com.dalteria.parking.presentation.emailsupport;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class EmailSupportActivity_MembersInjector implements MembersInjector<EmailSupportActivity> {

    /**
     * The providers are read only inside injectMembers, so one injector can populate any number of
     * activity instances. Nothing from an earlier injection is kept here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<PromotionsController> promotionsControllerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public EmailSupportActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.trackingAnalyticsProvider = trackingAnalyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EmailSupportActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new EmailSupportActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider,
                sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
    }

    /**
     * Writes the field directly with no null check, so passing null leaves the activity's
     * trackingAnalytics null.
     */
    public static void injectTrackingAnalytics(EmailSupportActivity instance, TrackingAnalytics trackingAnalytics) {
        instance.trackingAnalytics = trackingAnalytics;
    }

    /**
     * The parameter is the project's ViewModelFactory rather than ViewModelProvider.Factory, so
     * the activity's viewModelFactory field must be able to hold that type.
     */
    public static void injectViewModelFactory(EmailSupportActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(EmailSupportActivity instance) {
        // Inherited fields are set before subclass fields: first the DaggerAppCompatActivity
        // field, then the BaseInjectableActivity ones, then this activity's own two. Each
        // provider's get() runs exactly once per call, in that order.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
