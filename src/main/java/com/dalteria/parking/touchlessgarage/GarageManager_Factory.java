/*
 * Builds a GarageManager for Dagger: the constructor stores nine providers, and each call to get
 * pulls one value from each of them. Eight values go straight into the GarageManager constructor
 * through newInstance, then the localSettings field is filled through
 * GarageManager_MembersInjector, so construction always finishes before that field is set. Nothing
 * is cached here, so each get call builds a new GarageManager, and whether its dependencies are
 * shared depends only on the providers passed in.
 */
package com.dalteria.parking.touchlessgarage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.app.SharedPreferencesLocalSettings;
import com.dalteria.parking.controllers.AuthenticationController;
import com.dalteria.parking.controllers.ParkingOrderController;
import com.dalteria.parking.controllers.ProfileController;
import com.dalteria.parking.network.AuthenticatedNetworkAPI;
import com.dalteria.parking.network.retrofit.WrapperAPI;
import com.dalteria.parking.repositories.GarageRepository;
import com.dalteria.parking.repositories.SessionRepository;

public final class GarageManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider networkAPIProvider;

  private final Provider authenticationControllerProvider;

  private final Provider parkingOrderControllerProvider;

  private final Provider garageRepositoryProvider;

  private final Provider sessionRepositoryProvider;

  private final Provider profileControllerProvider;

  private final Provider wrapperAPIProvider;

  /**
   * The only provider not handed to the constructor; its value is assigned to the field after
   * construction, so the GarageManager constructor runs without the value injected here.
   */
  private final Provider localSettingsProvider;

  public GarageManager_Factory(
      Provider contextProvider,
      Provider networkAPIProvider,
      Provider authenticationControllerProvider,
      Provider parkingOrderControllerProvider,
      Provider garageRepositoryProvider,
      Provider sessionRepositoryProvider,
      Provider profileControllerProvider,
      Provider wrapperAPIProvider,
      Provider localSettingsProvider) {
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
    // Providers are raw types, so each result is cast here; a provider that yields the wrong type
    // throws ClassCastException before any GarageManager exists, and the arguments are fetched in
    // constructor parameter order.
    GarageManager instance = newInstance((Context) contextProvider.get(), (AuthenticatedNetworkAPI) networkAPIProvider.get(), (AuthenticationController) authenticationControllerProvider.get(), (ParkingOrderController) parkingOrderControllerProvider.get(), (GarageRepository) garageRepositoryProvider.get(), (SessionRepository) sessionRepositoryProvider.get(), (ProfileController) profileControllerProvider.get(), (WrapperAPI) wrapperAPIProvider.get());
    // Field injection runs second, on the finished instance; if this provider's get throws, the
    // GarageManager already built is never returned.
    GarageManager_MembersInjector.injectLocalSettings(instance, (SharedPreferencesLocalSettings) localSettingsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. The argument order has to match the constructor, since all nine
   * share the raw Provider type and a swap would compile but fail at the casts in get.
   */
  public static GarageManager_Factory create(
      Provider contextProvider,
      Provider networkAPIProvider,
      Provider authenticationControllerProvider,
      Provider parkingOrderControllerProvider,
      Provider garageRepositoryProvider,
      Provider sessionRepositoryProvider,
      Provider profileControllerProvider,
      Provider wrapperAPIProvider,
      Provider localSettingsProvider) {
    return new GarageManager_Factory(contextProvider, networkAPIProvider, authenticationControllerProvider, parkingOrderControllerProvider, garageRepositoryProvider, sessionRepositoryProvider, profileControllerProvider, wrapperAPIProvider, localSettingsProvider);
  }

  public static GarageManager newInstance(Context context, AuthenticatedNetworkAPI networkAPI,
      AuthenticationController authenticationController,
      ParkingOrderController parkingOrderController, GarageRepository garageRepository,
      SessionRepository sessionRepository, ProfileController profileController, WrapperAPI wrapperAPI) {
    return new GarageManager(context, networkAPI, authenticationController, parkingOrderController, garageRepository, sessionRepository, profileController, wrapperAPI);
  }
}
