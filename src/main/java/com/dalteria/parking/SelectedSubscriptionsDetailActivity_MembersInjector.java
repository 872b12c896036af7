/*
 * Fills the six injected fields of a SelectedSubscriptionsDetailActivity from Dagger providers.
 * Building the injector only stores the providers. injectMembers calls get() on each provider
 * once. It sets the Android injector first, then the three BaseInjectableActivity fields, then the
 * activity's own checkoutNavigationHelper and viewModelFactory. Compared with the subscriptions
 * detail injector, the only extra dependency is the checkout navigation helper.
 */
package com.dalteria.parking;

import androidx.lifecycle.ViewModelProvider;

import com.dalteria.parking.controllers.PromotionsController;
import com.dalteria.parking.controllers.SessionManager;
import com.dalteria.parking.presentation.BaseInjectableActivity_MembersInjector;
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectedSubscriptionsDetailActivity_MembersInjector implements MembersInjector<SelectedSubscriptionsDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Fields are listed alphabetically, but the constructor takes this provider fifth, after
   * sessionRepositoryProvider; callers must follow the constructor's order.
   */
  private final Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order matches the order of injection, not the order of the fields; create uses the
   * same order.
   */
  public SelectedSubscriptionsDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.checkoutNavigationHelperProvider = checkoutNavigationHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that returns a new injector over the same six providers.
   */
  public static MembersInjector<SelectedSubscriptionsDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CheckoutNavigationHelper> checkoutNavigationHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectedSubscriptionsDetailActivity_MembersInjector(androidInjectorProvider, promotionsControllerProvider, sessionManagerProvider, sessionRepositoryProvider, checkoutNavigationHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectedSubscriptionsDetailActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The three shared base setters run before the two subclass setters below, so the
    // BaseInjectableActivity fields are already filled when this activity's own fields are
    // written.
    BaseInjectableActivity_MembersInjector.injectPromotionsController(instance, promotionsControllerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseInjectableActivity_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCheckoutNavigationHelper(instance, checkoutNavigationHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the helper can be set without going through injectMembers; the field is
   * written directly, with no null check.
   */
  public static void injectCheckoutNavigationHelper(SelectedSubscriptionsDetailActivity instance,
      CheckoutNavigationHelper checkoutNavigationHelper) {
    instance.checkoutNavigationHelper = checkoutNavigationHelper;
  }

  /**
   * Assigns the factory straight to the activity's field, which must therefore be reachable from
   * this package.
   */
  public static void injectViewModelFactory(SelectedSubscriptionsDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
