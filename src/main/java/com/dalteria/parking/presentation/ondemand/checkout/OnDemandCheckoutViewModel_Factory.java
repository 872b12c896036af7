/*
 * Builds OnDemandCheckoutViewModel objects from five providers: the Application, the on-demand,
 * authentication and on-demand session controllers, and LocalSettings. get() resolves every
 * provider at call time and hands the values to newInstance, which calls the view model's
 * constructor. create wraps the constructor so callers get the factory from providers alone.
 */
package com.dalteria.parking.presentation.ondemand.checkout;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.OnDemandController;
import com.dalteria.parking.controllers.OnDemandSessionController;

public final class OnDemandCheckoutViewModel_Factory implements Factory<OnDemandCheckoutViewModel> {
  /**
   * Takes the Application rather than a general Context, matching the first parameter of the view
   * model's constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OnDemandController> onDemandControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<OnDemandSessionController> onDemandSessionControllerProvider;

  /**
   * Provides the LocalSettings passed in as the constructor's last argument.
   */
  private final Provider<LocalSettings> localSettingsProvider;

  public OnDemandCheckoutViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<OnDemandSessionController> onDemandSessionControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.onDemandControllerProvider = onDemandControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.onDemandSessionControllerProvider = onDemandSessionControllerProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  @Override
  public OnDemandCheckoutViewModel get() {
    // Each call pulls all five dependencies again and builds a new view model, so no instance is
    // shared between calls to get().
    return newInstance(applicationProvider.get(), onDemandControllerProvider.get(), authenticationControllerProvider.get(), onDemandSessionControllerProvider.get(), localSettingsProvider.get());
  }

  /**
   * Static wrapper around the constructor; the providers must come in the same order as the
   * constructor parameters.
   */
  public static OnDemandCheckoutViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<OnDemandController> onDemandControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<OnDemandSessionController> onDemandSessionControllerProvider,
      Provider<LocalSettings> localSettingsProvider) {
    return new OnDemandCheckoutViewModel_Factory(applicationProvider, onDemandControllerProvider, authenticationControllerProvider, onDemandSessionControllerProvider, localSettingsProvider);
  }

  /**
   * Passes the five arguments straight to the constructor in the same order; any change to
   * OnDemandCheckoutViewModel's constructor signature must be mirrored here and in get().
   */
  public static OnDemandCheckoutViewModel newInstance(Application application,
      OnDemandController onDemandController,
      AuthenticationController authenticationController,
      OnDemandSessionController onDemandSessionController, LocalSettings localSettings) {
    return new OnDemandCheckoutViewModel(application, onDemandController, authenticationController, onDemandSessionController, localSettings);
  }
}
