/*
 * Fills the injectable fields of a SignInActivity from six Dagger providers held since
 * construction. On each injectMembers call, every provider is read once. The
 * DaggerAppCompatActivity android injector field is set first, then the promotions, session
 * manager and session repository fields of the base activity. The activity's own trackingAnalytics
 * and viewModelFactory fields are set last. The static inject helpers set a single field from a
 * value the caller already has.
 */
package com.dalteria.parking.presentation.signin;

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

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PromotionsController> promotionsControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<TrackingAnalytics> trackingAnalyticsProvider;

    /**
     * Supplies the ViewModelProvider.Factory the activity keeps; which view models it can build
     * depends on the binding behind this provider.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SignInActivity_MembersInjector(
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
     * Static factory with the same effect as the constructor, keeping no state beyond the new
     * injector.
     */
    public static MembersInjector<SignInActivity> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<PromotionsController> promotionsControllerProvider,
        Provider<SessionManager> sessionManagerProvider,
        Provider<SessionRepository> sessionRepositoryProvider,
        Provider<TrackingAnalytics> trackingAnalyticsProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SignInActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, trackingAnalyticsProvider, viewModelFactoryProvider);
  }

    /**
     * Plain field assignment with no null check; SignInActivity.trackingAnalytics must be
     * reachable from this package.
     */
    public static void injectTrackingAnalytics(SignInActivity signInActivity,
                                               TrackingAnalytics trackingAnalytics) {
        signInActivity.trackingAnalytics = trackingAnalytics;
    }

    /**
     * Sets only the factory reference; no view model is created here, so the activity still has to
     * ask the factory itself.
     */
    public static void injectViewModelFactory(SignInActivity signInActivity,
                                              ViewModelProvider.Factory viewModelFactory) {
        signInActivity.viewModelFactory = viewModelFactory;
    }

    /**
     * Order runs from the root of the activity hierarchy down to SignInActivity's own fields. Any
     * provider that throws from get stops the sequence, leaving later fields unset. Calling this
     * twice on one activity overwrites all six fields.
     */
    @Override
    public void injectMembers(SignInActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectTrackingAnalytics(instance, trackingAnalyticsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
