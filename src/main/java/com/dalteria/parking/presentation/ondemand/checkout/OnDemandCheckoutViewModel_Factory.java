package com.dalteria.parking.presentation.ondemand.checkout;

import android.app.Application;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.OnDemandSessionController;

/**
 * Creates an OnDemandCheckoutViewModel from the Application, three controllers and LocalSettings.
 * Every get() call builds a new view model.
 */
public final class OnDemandCheckoutViewModel_Factory implements d_2<OnDemandCheckoutViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<OnDemandController> onDemandControllerProvider;

  private final a_2<AuthenticationController> authenticationControllerProvider;

  private final a_2<OnDemandSessionController> onDemandSessionControllerProvider;

  private final a_2<LocalSettings> localSettingsProvider;

  /**
   * Five providers are stored without being called. Nothing resolves until get() runs.
   */
  public OnDemandCheckoutViewModel_Factory(a_2<Application> applicationProvider,
      a_2<OnDemandController> onDemandControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<OnDemandSessionController> onDemandSessionControllerProvider,
      a_2<LocalSettings> localSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.onDemandSessionControllerProvider = onDemandSessionControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  @Override
  public OnDemandCheckoutViewModel get() {
    // Java evaluates arguments left to right, so the application provider is called first and the
    // localSettings provider last.
    return newInstance(applicationProvider.get(), onDemandControllerProvider.get(), authenticationControllerProvider.get(), onDemandSessionControllerProvider.get(), localSettingsProvider.get());
  }

  public static OnDemandCheckoutViewModel_Factory create(
      a_2<Application> applicationProvider,
      a_2<OnDemandController> onDemandControllerProvider,
      a_2<AuthenticationController> authenticationControllerProvider,
      a_2<OnDemandSessionController> onDemandSessionControllerProvider,
      a_2<LocalSettings> localSettingsProvider) {
    return new OnDemandCheckoutViewModel_Factory(applicationProvider, onDemandControllerProvider, authenticationControllerProvider, onDemandSessionControllerProvider, localSettingsProvider);
  }

  /**
   * Parameter order must match the view model constructor: application, on-demand controller,
   * authentication controller, session controller, then local settings.
   */
  public static OnDemandCheckoutViewModel newInstance(Application application,
      OnDemandController onDemandController,
      AuthenticationController authenticationController,
      OnDemandSessionController onDemandSessionController, LocalSettings localSettings) {
    return new OnDemandCheckoutViewModel(application, onDemandController, authenticationController, onDemandSessionController, localSettings);
  }
}
