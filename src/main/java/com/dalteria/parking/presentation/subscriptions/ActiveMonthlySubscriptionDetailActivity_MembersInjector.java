/*
 * Fills the five injectable fields of an ActiveMonthlySubscriptionDetailActivity. create or the
 * constructor captures five providers, and injectMembers later asks each for a value and assigns
 * it. Four of the values go to fields set through the DaggerAppCompatActivity and
 * BaseInjectableActivity helpers. The view model factory goes through injectViewModelFactory here.
 * Unlike the splash injector, no local settings are injected.
 */
package com.dalteria.parking.presentation.subscriptions;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;

public final class ActiveMonthlySubscriptionDetailActivity_MembersInjector implements MembersInjector<ActiveMonthlySubscriptionDetailActivity> {
    /**
     * No value is fetched from this or the other providers until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PromotionsController> promotionsControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ActiveMonthlySubscriptionDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Returns a new injector; argument order matches the constructor.
     */
    public static MembersInjector<ActiveMonthlySubscriptionDetailActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ActiveMonthlySubscriptionDetailActivity_MembersInjector(
                androidInjectorProvider,
                promotionsControllerProvider,
                sessionManagerProvider,
                sessionRepositoryProvider,
                viewModelFactoryProvider);
    }

    /**
     * Public and static so the field can be set without a provider; the direct assignment needs
     * viewModelFactory on the activity to be reachable from this package.
     */
    public static void injectViewModelFactory(ActiveMonthlySubscriptionDetailActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Order runs from the top of the class chain down: the android injector, then the three
     * BaseInjectableActivity fields, then the activity's own view model factory. Every call
     * queries every provider again and overwrites earlier values.
     */
    @Override
    public void injectMembers(ActiveMonthlySubscriptionDetailActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
