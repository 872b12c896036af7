// Stand-in for com.datadog.android.rum.tracking.ViewTrackingStrategy (Datadog SDK v1, not served here).
package com.datadog.android.rum.tracking;

public interface ViewTrackingStrategy {
}
