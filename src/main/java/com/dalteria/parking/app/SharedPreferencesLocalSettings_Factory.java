/*
 * Builds a new SharedPreferencesLocalSettings on every get() by pulling a Context and a Gson from
 * the two providers and passing them to the constructor through newInstance.
 */
package com.dalteria.parking.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesLocalSettings_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider gsonProvider;

  public SharedPreferencesLocalSettings_Factory(Provider contextProvider,
      Provider gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SharedPreferencesLocalSettings_Factory create(Provider contextProvider,
      Provider gsonProvider) {
    return new SharedPreferencesLocalSettings_Factory(contextProvider, gsonProvider);
  }

  public static SharedPreferencesLocalSettings newInstance(Context context, com.google.gson.Gson gson) {
    return new SharedPreferencesLocalSettings(context, gson);
  }

  @Override
  public SharedPreferencesLocalSettings get() {
    // Java evaluates arguments left to right, so the Context provider runs before the Gson
    // provider; a provider yielding the wrong type fails at its cast with ClassCastException.
    return newInstance((Context) contextProvider.get(), (com.google.gson.Gson) gsonProvider.get());
  }
}
