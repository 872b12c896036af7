package com.dalteria.parking.touchlessgarage;

import android.content.Context;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.app.SharedPreferencesLocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.ParkingOrderController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.repositories.GarageRepository;
import com.dalteria.parking.repositories.SessionRepository;

/**
 * Builds a GarageManager from nine stored sources: eight go to its constructor and the ninth fills
 * the localSettings field after construction.
 */
public final class GarageManager_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 networkAPIProvider;

  private final a_2 authenticationControllerProvider;

  private final a_2 parkingOrderControllerProvider;

  private final a_2 garageRepositoryProvider;

  private final a_2 sessionRepositoryProvider;

  private final a_2 profileControllerProvider;

  private final a_2 wrapperAPIProvider;

  private final a_2 localSettingsProvider;

  /**
   * Only stores the sources and fetches nothing until get(). Every parameter has the same declared
   * type, so swapping two arguments still compiles. The mistake then shows up only as a
   * ClassCastException when get() casts the fetched values.
   */
  public GarageManager_Factory(
      a_2 contextProvider,
      a_2 networkAPIProvider,
      a_2 authenticationControllerProvider,
      a_2 parkingOrderControllerProvider,
      a_2 garageRepositoryProvider,
      a_2 sessionRepositoryProvider,
      a_2 profileControllerProvider,
      a_2 wrapperAPIProvider,
      a_2 localSettingsProvider) {
    this.contextProvider = contextProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.parkingOrderControllerProvider = parkingOrderControllerProvider;
    this.garageRepositoryProvider = garageRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.wrapperAPIProvider = wrapperAPIProvider;
    this.localSettingsProvider = localSettingsProvider;
  }

  @Override
  public GarageManager get() {
    // Every call fetches each source again and builds a new GarageManager. Whether the
    // dependencies are shared between calls depends on what each source returns. A source that
    // returns a different type than its cast expects throws ClassCastException here.
    GarageManager instance = newInstance((Context) contextProvider.get(), (AuthenticatedNetworkAPI) networkAPIProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (ParkingOrderController) parkingOrderControllerProvider.get(), (GarageRepository) garageRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (ProfileController) profileControllerProvider.get(), (WrapperAPI) wrapperAPIProvider.get());
    // This step must run after construction, so GarageManager's constructor never sees the value
    // set here. This source must yield a SharedPreferencesLocalSettings; any other LocalSettings
    // fails at this cast.
    GarageManager_MembersInjector.injectLocalSettings(instance, (SharedPreferencesLocalSettings) localSettingsProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes the arguments straight to the constructor in the same order.
   */
  public static GarageManager_Factory create(
      a_2 contextProvider,
      a_2 networkAPIProvider,
      a_2 authenticationControllerProvider,
      a_2 parkingOrderControllerProvider,
      a_2 garageRepositoryProvider,
      a_2 sessionRepositoryProvider,
      a_2 profileControllerProvider,
      a_2 wrapperAPIProvider,
      a_2 localSettingsProvider) {
    return new GarageManager_Factory(contextProvider, networkAPIProvider, authenticationControllerProvider, parkingOrderControllerProvider, garageRepositoryProvider, sessionRepositoryProvider, profileControllerProvider, wrapperAPIProvider, localSettingsProvider);
  }

  /**
   * Runs only the constructor step, so the localSettings field is not set on this path. Callers
   * that use it directly must call injectLocalSettings themselves.
   */
  public static GarageManager newInstance(Context context, AuthenticatedNetworkAPI networkAPI,
      AuthenticationController authenticationController,
      ParkingOrderController parkingOrderController, GarageRepository garageRepository,
      SessionRepository sessionRepository, ProfileController profileController, WrapperAPI wrapperAPI) {
    return new GarageManager(context, networkAPI, authenticationController, parkingOrderController, garageRepository, sessionRepository, profileController, wrapperAPI);
  }
}
