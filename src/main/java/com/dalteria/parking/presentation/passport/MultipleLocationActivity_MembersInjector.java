/*
 * Fills the injectable fields of a MultipleLocationActivity from five providers. The untyped
 * injectMembers casts and delegates to the typed overload, which takes one value from each
 * provider and assigns it, base classes first. The order is the DaggerAppCompatActivity android
 * injector, then the BaseInjectableActivity promotions, session manager and session repository
 * fields, then the activity's own factory field, typed as the app's ViewModelFactory rather than
 * the androidx ViewModelProvider.Factory.
 */
package com.dalteria.parking.presentation.passport;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.ViewModelFactory;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

public final class MultipleLocationActivity_MembersInjector implements MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider factoryProvider;
    private final Provider promotionsControllerProvider;
    private final Provider sessionManagerProvider;
    private final Provider sessionRepositoryProvider;

    /**
     * The fifth provider becomes factoryProvider, even though that field is declared second.
     * Callers must pass providers in this positional order, because a mismatch only shows up as a
     * ClassCastException during injection.
     */
    public MultipleLocationActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.androidInjectorProvider = provider;
        this.promotionsControllerProvider = provider2;
        this.sessionManagerProvider = provider3;
        this.sessionRepositoryProvider = provider4;
        this.factoryProvider = provider5;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new MultipleLocationActivity_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Assigns the field directly, so MultipleLocationActivity must keep factory reachable from
     * this package.
     */
    public static void injectFactory(MultipleLocationActivity multipleLocationActivity, ViewModelFactory viewModelFactory) {
        multipleLocationActivity.factory = viewModelFactory;
    }

    public void injectMembers(Object obj) {
        injectMembers((MultipleLocationActivity) obj);
    }

    /**
     * Each call draws fresh values from all five providers and overwrites the fields in the order
     * listed.
     */
    public void injectMembers(MultipleLocationActivity multipleLocationActivity) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(multipleLocationActivity, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(multipleLocationActivity, (PromotionsController) this.promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(multipleLocationActivity, (SessionManager) this.sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(multipleLocationActivity, (SessionRepository) this.sessionRepositoryProvider.get());
        injectFactory(multipleLocationActivity, (ViewModelFactory) this.factoryProvider.get());
    }
}
