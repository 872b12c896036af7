/*
 * Fills the six injectable fields of an ActiveMonthlySubscriptionsActivity, including a
 * TrackingAnalytics that the detail activity's injector does not set. The constructor or create
 * stores six providers, and injectMembers pulls one value from each and writes it into the
 * instance. The android injector and the three BaseInjectableActivity fields are assigned through
 * helpers in other injector classes. Tracking analytics and the view model factory use the two
 * static methods declared here.
 */
package com.dalteria.parking.presentation.subscriptions;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;
import com.dalteria.parking.tracking.TrackingAnalytics;

import dagger.android.DispatchingAndroidInjector;

public final class ActiveMonthlySubscriptionsActivity_MembersInjector implements MembersInjector<ActiveMonthlySubscriptionsActivity> {
    /**
     * Like every provider field here, queried only inside injectMembers, once per call.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PromotionsController> promotionsControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    /**
     * Feeds injectTrackingAnalytics, the one dependency that sets this injector apart from the
     * detail and checkout injectors.
     */
    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ActiveMonthlySubscriptionsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.trackingAnalyticsProvider = trackingAnalyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Equivalent to calling the constructor with the same six providers in the same order.
     */
    public static MembersInjector<ActiveMonthlySubscriptionsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ActiveMonthlySubscriptionsActivity_MembersInjector(
                androidInjectorProvider,
                promotionsControllerProvider,
                sessionManagerProvider,
                sessionRepositoryProvider,
                trackingAnalyticsProvider,
                viewModelFactoryProvider);
    }

    /**
     * Writes the field directly, so trackingAnalytics must not be private on the activity; the
     * argument is stored without a null check.
     */
    public static void injectTrackingAnalytics(ActiveMonthlySubscriptionsActivity instance,
            TrackingAnalytics trackingAnalytics) {
        instance.trackingAnalytics = trackingAnalytics;
    }

    public static void injectViewModelFactory(ActiveMonthlySubscriptionsActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Base-class fields are assigned before the activity's own two, and each call fetches new
     * values from all six providers, replacing what an earlier call set. A provider that throws
     * stops the sequence and leaves later fields untouched.
     */
    @Override
    public void injectMembers(ActiveMonthlySubscriptionsActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
