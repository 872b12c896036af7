// Stand-in for com.datadog.android.rum.tracking.ActivityViewTrackingStrategy (Datadog SDK v1, not served here).
package com.datadog.android.rum.tracking;

public class ActivityViewTrackingStrategy implements ViewTrackingStrategy {
    public final boolean trackExtras;

    public ActivityViewTrackingStrategy(boolean trackExtras) {
        this.trackExtras = trackExtras;
    }
}
