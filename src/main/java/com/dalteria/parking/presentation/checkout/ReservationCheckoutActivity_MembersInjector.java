/*
 * Injects a ReservationCheckoutActivity's dependencies after the activity exists, by assigning
 * fields rather than through a constructor. injectMembers first sets the dagger-android injector,
 * then the fields shared with BaseInjectableActivity by delegating to that class's injector, and
 * finally this activity's own tracking and view-model-factory fields through the static helpers
 * below.
 */
package com.dalteria.parking.presentation.checkout;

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

public final class ReservationCheckoutActivity_MembersInjector implements MembersInjector<ReservationCheckoutActivity> {
    /**
     * There is one provider per injected field, six in all, and each is resolved once per
     * injectMembers call.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<PromotionsController> promotionsControllerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ReservationCheckoutActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.trackingAnalyticsProvider = trackingAnalyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory used in place of the constructor; it returns a new injector on each call.
     */
    public static MembersInjector<ReservationCheckoutActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PromotionsController> promotionsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<TrackingAnalytics> trackingAnalyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ReservationCheckoutActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ReservationCheckoutActivity instance) {
        // Inherited fields are set first, from the top of the hierarchy down, by reusing the
        // static inject methods of the parent classes' injectors.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        // Only these two fields belong to ReservationCheckoutActivity itself, and they are set
        // through this class's own static helpers.
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * This is a plain field assignment, so trackingAnalytics must not be private; making it
     * private would stop this line from compiling.
     */
    public static void injectTrackingAnalytics(ReservationCheckoutActivity instance, TrackingAnalytics trackingAnalytics) {
        instance.trackingAnalytics = trackingAnalytics;
    }

    /**
     * The same visibility rule applies to viewModelFactory; both fields are set only when
     * injectMembers or these helpers run, so the activity should read them only after injection.
     */
    public static void injectViewModelFactory(ReservationCheckoutActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
