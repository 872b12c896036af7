// Stand-in for com.datadog.android.privacy.TrackingConsent (Datadog SDK v1, not served here).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED, NOT_GRANTED, PENDING
}
