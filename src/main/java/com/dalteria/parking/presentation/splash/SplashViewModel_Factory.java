package com.dalteria.parking.presentation.splash;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.SearchController;
import com.dalteria.parking.controllers.SystemController;

public final class SplashViewModel_Factory implements d_2<SplashViewModel> {
  private final a_2<SystemController> systemControllerProvider;

  /**
   * This field supplies the SearchController argument.
   */
  private final a_2<SearchController> lotSearchControllerProvider;

  private final a_2<AuthenticationController> authenticationControllerProvider;

  private final a_2<LocalSettings> localSettingsProvider;

  public SplashViewModel_Factory(a_2<SystemController> systemControllerProvider,
      a_2<SearchController> lotSearchControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<LocalSettings> localSettingsProvider) {
    this.systemControllerProvider = systemControllerProvider;
    this.lotSearchControllerProvider = lotSearchControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(systemControllerProvider.get(), lotSearchControllerProvider.get(), authenticationControllerProvider.get(), localSettingsProvider.get());
  }

  public static SplashViewModel_Factory create(
      a_2<SystemController> systemControllerProvider,
      a_2<SearchController> lotSearchControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<LocalSettings> localSettingsProvider) {
    return new SplashViewModel_Factory(systemControllerProvider, lotSearchControllerProvider, authenticationControllerProvider, localSettingsProvider);
  }

  /**
   * This is static, so a caller that already holds the four dependencies can build the view model
   * without any providers. The argument order must match SplashViewModel's constructor.
   */
  public static SplashViewModel newInstance(SystemController systemController,
      SearchController lotSearchController, AuthenticationController authenticationController,
      LocalSettings localSettings) {
    return new SplashViewModel(systemController, lotSearchController, authenticationController, localSettings);
  }
}
