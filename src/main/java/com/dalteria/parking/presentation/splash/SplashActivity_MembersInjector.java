/*
 * Fills the six injectable fields of a SplashActivity from six providers. A caller gets an
 * injector through create or the constructor, then passes an existing activity to injectMembers.
 * injectMembers asks each provider for one value and writes it into the matching field. The
 * android injector and the promotions, session manager and session repository fields are set
 * through the static helpers of DaggerAppCompatActivity_MembersInjector and
 * BaseInjectableActivity_MembersInjector. Local settings and the view model factory are set by the
 * two static inject methods here, which other code can also call directly.
 */
package com.dalteria.parking.presentation.splash;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Held as a Provider rather than a value, so nothing is fetched until injectMembers runs; the
     * same holds for every provider field below.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PromotionsController> promotionsControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<LocalSettings> localSettingsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SplashActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<LocalSettings> localSettingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.promotionsControllerProvider = promotionsControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.localSettingsProvider = localSettingsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Same as the constructor, with the six providers in the same order.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<LocalSettings> localSettingsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SplashActivity_MembersInjector(
                androidInjectorProvider,
                promotionsControllerProvider,
                sessionManagerProvider,
                sessionRepositoryProvider,
                localSettingsProvider,
                viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly, so localSettings on SplashActivity must be visible to this
     * package; nothing checks for null, so a null argument is stored as is.
     */
    public static void injectLocalSettings(SplashActivity instance, LocalSettings localSettings) {
        instance.localSettings = localSettings;
    }

    public static void injectViewModelFactory(SplashActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Each call asks every provider once, in the order below, and overwrites values from any
     * earlier call; whether a provider returns a new or a shared object is up to that provider. If
     * a provider throws, fields assigned before it keep their new values and later ones are left
     * untouched.
     */
    @Override
    public void injectMembers(SplashActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectLocalSettings(instance, localSettingsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
