/*
 * Fills the six injectable fields of a SubscriptionsAddPaymentActivity, using the same six
 * dependency types as the monthly subscriptions list injector. Construction only stores providers,
 * and injectMembers pulls one value from each and writes it into the activity. Values for the
 * android injector and the three BaseInjectableActivity fields go through helpers in other
 * injector classes. Tracking analytics and the view model factory go through the static setters
 * declared here.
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

public final class SubscriptionsAddPaymentActivity_MembersInjector implements MembersInjector<SubscriptionsAddPaymentActivity> {
    /**
     * None of the six providers is called before injectMembers; this one feeds the
     * DaggerAppCompatActivity helper.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PromotionsController> promotionsControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    /**
     * Supplies the TrackingAnalytics written by injectTrackingAnalytics; the checkout and
     * delete-payment injectors have no such provider.
     */
    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SubscriptionsAddPaymentActivity_MembersInjector(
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
     * Builds an injector from the six providers, passed in the constructor's order.
     */
    public static MembersInjector<SubscriptionsAddPaymentActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<TrackingAnalytics> trackingAnalyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SubscriptionsAddPaymentActivity_MembersInjector(
                androidInjectorProvider,
                promotionsControllerProvider,
                sessionManagerProvider,
                sessionRepositoryProvider,
                trackingAnalyticsProvider,
                viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly, which requires trackingAnalytics on the activity to be
     * accessible in this package; null passes through unchecked.
     */
    public static void injectTrackingAnalytics(SubscriptionsAddPaymentActivity instance,
            TrackingAnalytics trackingAnalytics) {
        instance.trackingAnalytics = trackingAnalytics;
    }

    public static void injectViewModelFactory(SubscriptionsAddPaymentActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Runs six assignments in order, supertype fields first, asking each provider once per call. A
     * second call fetches all six values again and overwrites the first set. An exception from any
     * provider stops the remaining assignments.
     */
    @Override
    public void injectMembers(SubscriptionsAddPaymentActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
