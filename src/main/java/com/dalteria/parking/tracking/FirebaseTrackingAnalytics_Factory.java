package com.dalteria.parking.tracking;

import android.content.Context;

import bg.d_2;

import bh.a_2;

/**
 * Builds a FirebaseTrackingAnalytics from a single Context source.
 */
public final class FirebaseTrackingAnalytics_Factory implements d_2 {
  private final a_2 contextProvider;

  public FirebaseTrackingAnalytics_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseTrackingAnalytics get() {
    // Each call fetches the Context again and builds a new FirebaseTrackingAnalytics. The source
    // must yield a Context, or the cast throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static FirebaseTrackingAnalytics_Factory create(a_2 contextProvider) {
    return new FirebaseTrackingAnalytics_Factory(contextProvider);
  }

  public static FirebaseTrackingAnalytics newInstance(Context context) {
    return new FirebaseTrackingAnalytics(context);
  }
}
