/*
 * Builds SplashViewModel instances from four dependencies. get pulls a value from each stored
 * provider and passes them to newInstance, which calls the SplashViewModel constructor. create and
 * the constructor only capture the providers.
 */
package com.dalteria.parking.presentation.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.controllers.SystemController;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SystemController> systemControllerProvider;

  /**
   * Supplies the second constructor argument, a SearchController.
   */
  private final Provider<SearchController> lotSearchControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<LocalSettings> localSettingsProvider;

  public SplashViewModel_Factory(Provider<SystemController> systemControllerProvider,
      Provider<SearchController> lotSearchControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
    this.systemControllerProvider = systemControllerProvider;
    this.lotSearchControllerProvider = lotSearchControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  /**
   * Returns a new SplashViewModel on every call, because newInstance always invokes the
   * constructor; the providers are asked in the order system, search, authentication, local
   * settings.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(systemControllerProvider.get(), lotSearchControllerProvider.get(), authenticationControllerProvider.get(), localSettingsProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SystemController> systemControllerProvider,
      Provider<SearchController> lotSearchControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
    return new SplashViewModel_Factory(systemControllerProvider, lotSearchControllerProvider, authenticationControllerProvider, localSettingsProvider);
  }

  /**
   * Lets code that already holds the four values build the view model without providers; a null
   * argument goes straight to the constructor, unchecked here.
   */
  public static SplashViewModel newInstance(SystemController systemController,
      SearchController lotSearchController, AuthenticationController authenticationController,
      LocalSettings localSettings) {
    return new SplashViewModel(systemController, lotSearchController, authenticationController, localSettings);
  }
}
