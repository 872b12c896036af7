package com.dalteria.parking.app;

import android.content.Context;

import bg.d_2;

import bh.a_2;

/**
 * Builds a new SharedPreferencesLocalSettings on every get(); this class never caches or shares
 * one.
 */
public final class SharedPreferencesLocalSettings_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 gsonProvider;

  public SharedPreferencesLocalSettings_Factory(a_2 contextProvider,
      a_2 gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SharedPreferencesLocalSettings_Factory create(a_2 contextProvider,
      a_2 gsonProvider) {
    return new SharedPreferencesLocalSettings_Factory(contextProvider, gsonProvider);
  }

  public static SharedPreferencesLocalSettings newInstance(Context context, ae.d_2 gson) {
    return new SharedPreferencesLocalSettings(context, gson);
  }

  @Override
  public SharedPreferencesLocalSettings get() {
    // Java evaluates arguments left to right, so context is fetched before gson; each cast fails
    // at runtime on a mismatched type.
    return newInstance((Context) contextProvider.get(), (ae.d_2) gsonProvider.get());
  }
}
