/*
 * Builds a PinaController for Dagger by pulling one value from each of six stored providers on
 * every get call and passing them, in order, to the PinaController constructor through
 * newInstance. Unlike the GarageManager factory, it performs no field injection afterward, so the
 * constructor receives everything this factory supplies. Whether the GarageManager or settings
 * passed in are shared between controllers is decided by the providers, not here.
 */
package com.dalteria.parking.touchlessgarage;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.VehicleController;

public final class PinaController_Factory implements Factory {
  private final Provider garageManagerProvider;

  private final Provider localSettingsProvider;

  private final Provider authenticationControllerProvider;

  private final Provider vehicleControllerProvider;

  private final Provider profileControllerProvider;

  private final Provider paymentsControllerProvider;

  public PinaController_Factory(
      Provider garageManagerProvider,
      Provider localSettingsProvider,
      Provider authenticationControllerProvider,
      Provider vehicleControllerProvider,
      Provider profileControllerProvider,
      Provider paymentsControllerProvider) {
    this.garageManagerProvider = garageManagerProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.paymentsControllerProvider = paymentsControllerProvider;
  }

  @Override
  public PinaController get() {
    // Casts each raw provider result to the constructor's parameter type, so a mismatched binding
    // fails with ClassCastException at this call; the settings value is typed as LocalSettings
    // here, not SharedPreferencesLocalSettings as in the GarageManager path.
    return newInstance((GarageManager) garageManagerProvider.get(), (LocalSettings) localSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
  }

  public static PinaController_Factory create(Provider garageManagerProvider,
      Provider localSettingsProvider,
      Provider authenticationControllerProvider,
      Provider vehicleControllerProvider,
      Provider profileControllerProvider,
      Provider paymentsControllerProvider) {
    return new PinaController_Factory(garageManagerProvider, localSettingsProvider, authenticationControllerProvider, vehicleControllerProvider, profileControllerProvider, paymentsControllerProvider);
  }

  /**
   * Constructs directly from ready values, so it can be called without any providers.
   */
  public static PinaController newInstance(GarageManager garageManager, LocalSettings localSettings,
      AuthenticationController authenticationController, VehicleController vehicleController,
      ProfileController profileController, PaymentsController paymentsController) {
    return new PinaController(garageManager, localSettings, authenticationController, vehicleController, profileController, paymentsController);
  }
}
