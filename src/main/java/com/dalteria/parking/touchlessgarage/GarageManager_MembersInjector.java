/*
 * Fills GarageManager's localSettings field after construction, reading a fresh value from its
 * provider each time injectMembers runs; the static injectLocalSettings lets GarageManager_Factory
 * assign the field directly without an injector instance.
 */
package com.dalteria.parking.touchlessgarage;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dalteria.parking.app.SharedPreferencesLocalSettings;

public final class GarageManager_MembersInjector implements MembersInjector {
  private final Provider localSettingsProvider;

  public GarageManager_MembersInjector(
      Provider localSettingsProvider) {
    this.localSettingsProvider = localSettingsProvider;
  }

  public static MembersInjector create(
      Provider localSettingsProvider) {
    return new GarageManager_MembersInjector(localSettingsProvider);
  }

  /**
   * Untyped bridge for the raw MembersInjector interface; an argument that is not a GarageManager
   * throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GarageManager) instance);
  }

  public void injectMembers(GarageManager instance) {
    injectLocalSettings(instance, (SharedPreferencesLocalSettings) localSettingsProvider.get());
  }

  public static void injectLocalSettings(GarageManager instance,
      SharedPreferencesLocalSettings localSettings) {
    instance.localSettings = localSettings;
  }
}
