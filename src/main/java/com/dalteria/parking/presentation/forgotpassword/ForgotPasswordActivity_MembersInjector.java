/*
 * Injects the fields of a ForgotPasswordActivity that already exists, from six Providers captured
 * when this injector is built. injectMembers reads one value from each provider. It assigns the
 * androidInjector field inherited through DaggerAppCompatActivity, then the promotions controller,
 * session manager and session repository through BaseInjectableActivity_MembersInjector. It ends
 * with the activity's own trackingAnalytics and viewModelFactory, using the static setters
 * declared below. Those setters assign fields directly, so the fields have to remain reachable
 * from this package.
 */
package com.dalteria.parking.presentation.forgotpassword;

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

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {

    /**
     * The injector holds providers rather than resolved values, so each injectMembers call asks
     * them again and one injector can serve many activity instances.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<PromotionsController> promotionsControllerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ForgotPasswordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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

    public static MembersInjector<ForgotPasswordActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ForgotPasswordActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider,
                sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
    }

    /**
     * Stores the given value with no null check; passing null leaves trackingAnalytics null on the
     * activity.
     */
    public static void injectTrackingAnalytics(ForgotPasswordActivity instance, TrackingAnalytics trackingAnalytics) {
        instance.trackingAnalytics = trackingAnalytics;
    }

    /**
     * Takes any androidx ViewModelProvider.Factory, so the activity uses whatever implementation
     * the provider returns.
     */
    public static void injectViewModelFactory(ForgotPasswordActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ForgotPasswordActivity instance) {
        // Order follows the class hierarchy: the DaggerAppCompatActivity field, then the
        // BaseInjectableActivity fields, then this activity's own. Each provider's get() is called
        // exactly once per injection.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
