// Stand-in for com.datadog.android.rum.RumMonitor (Datadog SDK v1, not served here): a monitor that records nothing.
package com.datadog.android.rum;

public interface RumMonitor {
    class Builder {
        public RumMonitor build() {
            return new RumMonitor() {
            };
        }
    }
}
