/*
 * Fills the injectable fields of an AuthIntroActivity from six providers kept by the constructor.
 * injectMembers reads each provider once and hands the value to a setter. It starts with the
 * android injector via DaggerAppCompatActivity's injector, then sets the promotions, session
 * manager and session repository fields via BaseInjectableActivity's injector. Last come the
 * view-model factory and dashboard navigator, through this class's static setters. Values are
 * fetched at injection time, not at construction, so each activity gets whatever the bindings
 * return then.
 */
package com.dalteria.parking.presentation.authintro;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

public final class AuthIntroActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;

    private final Provider promotionsControllerProvider;

    private final Provider sessionManagerProvider;

    private final Provider sessionRepositoryProvider;

    private final Provider viewModelFactoryProvider;

    private final Provider dashboardNavigatorProvider;

    /**
     * Parameter order differs from the add-phone and change-password injectors: the view-model
     * factory comes fifth and the navigator sixth. With raw Provider types, a mix-up is caught
     * only by a cast at injection.
     */
    public AuthIntroActivity_MembersInjector(
            Provider androidInjectorProvider,
            Provider promotionsControllerProvider,
            Provider sessionManagerProvider,
            Provider sessionRepositoryProvider,
            Provider viewModelFactoryProvider,
            Provider dashboardNavigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    }

    public static MembersInjector create(
            Provider androidInjectorProvider,
            Provider promotionsControllerProvider,
            Provider sessionManagerProvider,
            Provider sessionRepositoryProvider,
            Provider viewModelFactoryProvider,
            Provider dashboardNavigatorProvider) {
        return new AuthIntroActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, viewModelFactoryProvider, dashboardNavigatorProvider);
    }

    /**
     * Casts the untyped instance; passing any other type throws ClassCastException before any
     * field is touched.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((AuthIntroActivity) instance);
    }

    /**
     * Each provider's get() runs once per call, so injecting the same activity twice overwrites
     * all six fields with fresh results.
     */
    public void injectMembers(AuthIntroActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, (PromotionsController) promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, (SessionManager) sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, (SessionRepository) sessionRepositoryProvider.get());
        injectViewModelFactory(instance, (ViewModelProvider.Factory) viewModelFactoryProvider.get());
        injectDashboardNavigator(instance, (DashboardNavigator) dashboardNavigatorProvider.get());
    }

    public static void injectViewModelFactory(AuthIntroActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Direct field write, so dashboardNavigator must be reachable from this package, and a null
     * navigator is stored unchecked.
     */
    public static void injectDashboardNavigator(AuthIntroActivity instance,
            DashboardNavigator dashboardNavigator) {
        instance.dashboardNavigator = dashboardNavigator;
    }
}
