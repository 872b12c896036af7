/*
 * Populates a ChangePasswordActivity's injected fields from six providers stored when the injector
 * is made. On injectMembers, each provider is read once and its value handed to a setter. The
 * android injector goes through DaggerAppCompatActivity's injector, and the promotions controller,
 * session manager and session repository go through BaseInjectableActivity's injector. Tracking
 * analytics and the view-model factory use the static setters below, and values are fetched per
 * injection, never cached here.
 */
package com.dalteria.parking.presentation.changepassword;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector {
    /**
     * Providers are untyped, so each value is cast inside injectMembers. A mismatched binding
     * surfaces there as ClassCastException, not when the injector is created.
     */
    private final Provider androidInjectorProvider;

    private final Provider promotionsControllerProvider;

    private final Provider sessionManagerProvider;

    private final Provider sessionRepositoryProvider;

    private final Provider trackingAnalyticsProvider;

    private final Provider viewModelFactoryProvider;

    public ChangePasswordActivity_MembersInjector(
            Provider androidInjectorProvider,
            Provider promotionsControllerProvider,
            Provider sessionManagerProvider,
            Provider sessionRepositoryProvider,
            Provider trackingAnalyticsProvider,
            Provider viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.trackingAnalyticsProvider = trackingAnalyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Mirrors the constructor. Because the six parameters share one raw type, their order is the
     * only thing tying each provider to its field.
     */
    public static MembersInjector create(
            Provider androidInjectorProvider,
            Provider promotionsControllerProvider,
            Provider sessionManagerProvider,
            Provider sessionRepositoryProvider,
            Provider trackingAnalyticsProvider,
            Provider viewModelFactoryProvider) {
        return new ChangePasswordActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
    }

    /**
     * Untyped entry from MembersInjector; an argument that is not a ChangePasswordActivity throws
     * ClassCastException at the cast.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((ChangePasswordActivity) instance);
    }

    /**
     * Inherited fields are filled before this activity's own. Calling this again on the same
     * instance replaces all six with new provider results.
     */
    public void injectMembers(ChangePasswordActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, (TrackingAnalytics) trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
    }

    public static void injectTrackingAnalytics(ChangePasswordActivity instance,
            TrackingAnalytics trackingAnalytics) {
        instance.trackingAnalytics = trackingAnalytics;
    }

    /**
     * Assigns the field directly, so viewModelFactory must not be private, and a null factory is
     * written unchecked.
     */
    public static void injectViewModelFactory(ChangePasswordActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
