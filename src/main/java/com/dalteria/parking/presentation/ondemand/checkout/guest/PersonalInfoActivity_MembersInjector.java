/*
 * Fills the injectable fields of a PersonalInfoActivity from six providers passed in at
 * construction. Callers that hold it as a MembersInjector use the untyped injectMembers, which
 * casts and forwards to the typed overload. That overload pulls one value from each provider and
 * writes it into the activity, base classes first: the android injector kept by the
 * DaggerAppCompatActivity base, then the promotions controller, session manager and session
 * repository through the BaseInjectableActivity helpers, and last the activity's own tracking and
 * view model factory fields.
 */
package com.dalteria.parking.presentation.ondemand.checkout.guest;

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

public final class PersonalInfoActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider promotionsControllerProvider;
    private final Provider sessionManagerProvider;
    private final Provider sessionRepositoryProvider;
    private final Provider trackingAnalyticsProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * Providers are matched to fields by position, not by type. The first must yield a
     * DispatchingAndroidInjector and the sixth a ViewModelProvider.Factory. Because the Provider
     * types are raw, a swapped argument still compiles and only fails with a ClassCastException
     * when injectMembers casts it.
     */
    public PersonalInfoActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.androidInjectorProvider = provider;
        this.promotionsControllerProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.sessionRepositoryProvider = provider4;
        this.trackingAnalyticsProvider = provider5;
        this.viewModelFactoryProvider = provider6;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new PersonalInfoActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Writes the field directly, so PersonalInfoActivity must keep trackingAnalytics reachable
     * from this package. The same holds for viewModelFactory below.
     */
    public static void injectTrackingAnalytics(PersonalInfoActivity personalInfoActivity, TrackingAnalytics trackingAnalytics) {
        personalInfoActivity.trackingAnalytics = trackingAnalytics;
    }

    public static void injectViewModelFactory(PersonalInfoActivity personalInfoActivity, ViewModelProvider.Factory factory) {
        personalInfoActivity.viewModelFactory = factory;
    }

    /**
     * An argument that is not a PersonalInfoActivity fails here with a ClassCastException, before
     * any field is set.
     */
    public void injectMembers(Object obj) {
        injectMembers((PersonalInfoActivity) obj);
    }

    public void injectMembers(PersonalInfoActivity personalInfoActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(personalInfoActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(personalInfoActivity, (PromotionsController) this.promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(personalInfoActivity, (SessionManager) this.sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(personalInfoActivity, (SessionRepository) this.sessionRepositoryProvider.get());
        injectTrackingAnalytics(personalInfoActivity, (TrackingAnalytics) this.trackingAnalyticsProvider.get());
        injectViewModelFactory(personalInfoActivity, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
    }
}
