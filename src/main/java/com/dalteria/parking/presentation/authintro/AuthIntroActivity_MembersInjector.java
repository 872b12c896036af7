package com.dalteria.parking.presentation.authintro;

import androidx.lifecycle.ViewModelProvider;

import bh.a_2;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import ag.b_2;

/**
 * Sets every injectable field of an AuthIntroActivity from the six values passed at construction,
 * including fields declared by its base classes.
 */
public final class AuthIntroActivity_MembersInjector implements b_2 {
    private final a_2 androidInjectorProvider;

    private final a_2 promotionsControllerProvider;

    private final a_2 sessionManagerProvider;

    private final a_2 sessionRepositoryProvider;

    private final a_2 viewModelFactoryProvider;

    private final a_2 dashboardNavigatorProvider;

    public AuthIntroActivity_MembersInjector(
            a_2 androidInjectorProvider,
            a_2 promotionsControllerProvider,
            a_2 sessionManagerProvider,
            a_2 sessionRepositoryProvider,
            a_2 viewModelFactoryProvider,
            a_2 dashboardNavigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    }

    /**
     * Only forwards to the constructor; the view model factory comes before the dashboard
     * navigator in both signatures.
     */
    public static b_2 create(
            a_2 androidInjectorProvider,
            a_2 promotionsControllerProvider,
            a_2 sessionManagerProvider,
            a_2 sessionRepositoryProvider,
            a_2 viewModelFactoryProvider,
            a_2 dashboardNavigatorProvider) {
        return new AuthIntroActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, viewModelFactoryProvider, dashboardNavigatorProvider);
    }

    /**
     * The cast means any instance that is not an AuthIntroActivity fails with ClassCastException
     * before any field is set.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((AuthIntroActivity) instance);
    }

    /**
     * get() is called on each stored value once per injection. Base-class fields are set first,
     * then viewModelFactory and dashboardNavigator.
     */
    public void injectMembers(AuthIntroActivity instance) {
        // The cast assumes the first constructor argument yields a DispatchingAndroidInjector; a
        // mismatch throws here and leaves every later field unset.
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
     * Writes the field directly, so dashboardNavigator on the activity must not be private.
     */
    public static void injectDashboardNavigator(AuthIntroActivity instance,
            DashboardNavigator dashboardNavigator) {
        instance.dashboardNavigator = dashboardNavigator;
    }
}
