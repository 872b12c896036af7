/*
 * Fills the injectable fields of a SideMenuFragment from three providers that are kept from
 * construction on: the android injector, the view model factory and the authentication controller.
 * injectMembers takes one value from each provider and writes it into the fragment. The android
 * injector goes through the shared DaggerFragment_MembersInjector helper and the other two go
 * through the static setters below. Unlike the other fragments here, no tracking or navigator
 * field is injected.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu;

import dagger.MembersInjector;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.dalteria.parking.controllers.AuthenticationController;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class SideMenuFragment_MembersInjector implements MembersInjector<SideMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  public SideMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  /**
   * Only forwards the three providers to the constructor, keeping their order.
   */
  public static MembersInjector<SideMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new SideMenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authenticationControllerProvider);
  }

  @Override
  public void injectMembers(SideMenuFragment instance) {
    // Each provider's get() runs once per call. The writes happen in this order: android injector,
    // view model factory, authentication controller. A repeated call overwrites all three fields
    // with fresh provider values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
  }

  public static void injectViewModelFactory(SideMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the fragment's authenticationController field directly, with no null check, so the
   * field must be visible from this package.
   */
  public static void injectAuthenticationController(SideMenuFragment instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }
}
