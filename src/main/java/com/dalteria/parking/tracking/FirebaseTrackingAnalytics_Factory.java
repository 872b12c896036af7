/*
 * Supplies a new FirebaseTrackingAnalytics on each get call, built from whatever Context its
 * single provider returns at that moment.
 */
package com.dalteria.parking.tracking;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackingAnalytics_Factory implements Factory {
  private final Provider contextProvider;

  public FirebaseTrackingAnalytics_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseTrackingAnalytics get() {
    // The raw provider's result is cast to Context, so a non-Context value throws
    // ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static FirebaseTrackingAnalytics_Factory create(Provider contextProvider) {
    return new FirebaseTrackingAnalytics_Factory(contextProvider);
  }

  public static FirebaseTrackingAnalytics newInstance(Context context) {
    return new FirebaseTrackingAnalytics(context);
  }
}
