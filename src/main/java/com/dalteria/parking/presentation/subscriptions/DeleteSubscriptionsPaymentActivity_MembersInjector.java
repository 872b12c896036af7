/*
 * Assigns the five injectable fields of a DeleteSubscriptionsPaymentActivity. Callers build the
 * injector from five providers through create or the constructor, then call injectMembers on an
 * existing activity. Four of the fields belong to the DaggerAppCompatActivity and
 * BaseInjectableActivity layers and are set through those layers' injector helpers. The view model
 * factory is set by injectViewModelFactory, the one setter declared here.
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

public final class DeleteSubscriptionsPaymentActivity_MembersInjector implements MembersInjector<DeleteSubscriptionsPaymentActivity> {
    /**
     * Kept as a provider so the android injector is resolved only when injectMembers runs, not
     * when this injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<PromotionsController> promotionsControllerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DeleteSubscriptionsPaymentActivity_MembersInjector(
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
     * Static counterpart of the constructor, taking the same five providers.
     */
    public static MembersInjector<DeleteSubscriptionsPaymentActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<PromotionsController> promotionsControllerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DeleteSubscriptionsPaymentActivity_MembersInjector(
                androidInjectorProvider,
                promotionsControllerProvider,
                sessionManagerProvider,
                sessionRepositoryProvider,
                viewModelFactoryProvider);
    }

    /**
     * Callable on its own to replace only the view model factory, leaving the other four fields as
     * they are; nothing here rejects null.
     */
    public static void injectViewModelFactory(DeleteSubscriptionsPaymentActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Makes five get calls, one per provider, in the order shown; repeated calls fetch again and
     * overwrite. If one provider throws, the fields set before it keep their new values.
     */
    @Override
    public void injectMembers(DeleteSubscriptionsPaymentActivity instance) {
        dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
