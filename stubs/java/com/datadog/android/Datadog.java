// Stand-in for com.datadog.android.Datadog (Datadog SDK v1, not served here): remembers that the SDK was initialised; nothing is sent anywhere.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {
    private static boolean initialized;

    private Datadog() {
    }

    public static void initialize(Context context, Credentials credentials, Configuration configuration, TrackingConsent trackingConsent) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
