package com.dalteria.parking.touchlessgarage;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.app.LocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.PaymentsController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.controllers.VehicleController;

/**
 * Builds a PinaController from six stored sources, all of which go to its constructor. No field is
 * set after construction.
 */
public final class PinaController_Factory implements d_2 {
  private final a_2 garageManagerProvider;

  private final a_2 localSettingsProvider;

  private final a_2 authenticationControllerProvider;

  private final a_2 vehicleControllerProvider;

  private final a_2 profileControllerProvider;

  private final a_2 paymentsControllerProvider;

  /**
   * Every parameter has the same declared type, so the argument order here and in create() must
   * match the field order, or get() fails at a cast.
   */
  public PinaController_Factory(
      a_2 garageManagerProvider,
      a_2 localSettingsProvider,
      a_2 authenticationControllerProvider,
      a_2 vehicleControllerProvider,
      a_2 profileControllerProvider,
      a_2 paymentsControllerProvider) {
    this.garageManagerProvider = garageManagerProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.paymentsControllerProvider = paymentsControllerProvider;
  }

  @Override
  public PinaController get() {
    // Fetches every source on each call and returns a new PinaController. This source only needs
    // to be a LocalSettings. GarageManager_Factory casts its source to
    // SharedPreferencesLocalSettings, so one source shared by both factories must satisfy that
    // stricter type.
    return newInstance((GarageManager) garageManagerProvider.get(), (LocalSettings) localSettingsProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (VehicleController) vehicleControllerProvider.get(), (ProfileController) profileControllerProvider.get(), (PaymentsController) paymentsControllerProvider.get());
  }

  public static PinaController_Factory create(a_2 garageManagerProvider,
      a_2 localSettingsProvider,
      a_2 authenticationControllerProvider,
      a_2 vehicleControllerProvider,
      a_2 profileControllerProvider,
      a_2 paymentsControllerProvider) {
    return new PinaController_Factory(garageManagerProvider, localSettingsProvider, authenticationControllerProvider, vehicleControllerProvider, profileControllerProvider, paymentsControllerProvider);
  }

  /**
   * Builds directly from values the caller already has. The stored sources are not used.
   */
  public static PinaController newInstance(GarageManager garageManager, LocalSettings localSettings,
      AuthenticationController authenticationController, VehicleController vehicleController,
      ProfileController profileController, PaymentsController paymentsController) {
    return new PinaController(garageManager, localSettings, authenticationController, vehicleController, profileController, paymentsController);
  }
}
