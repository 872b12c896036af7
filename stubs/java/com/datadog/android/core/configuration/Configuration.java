// Stand-in for com.datadog.android.core.configuration.Configuration (Datadog SDK v1, not served here): holds the features asked for.
package com.datadog.android.core.configuration;

import com.datadog.android.rum.tracking.ViewTrackingStrategy;

public class Configuration {
    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;
    public final boolean trackInteractions;
    public final ViewTrackingStrategy viewTrackingStrategy;

    Configuration(Builder builder) {
        logsEnabled = builder.logsEnabled;
        tracesEnabled = builder.tracesEnabled;
        crashReportsEnabled = builder.crashReportsEnabled;
        rumEnabled = builder.rumEnabled;
        trackInteractions = builder.trackInteractions;
        viewTrackingStrategy = builder.viewTrackingStrategy;
    }

    public static class Builder {
        private final boolean logsEnabled;
        private final boolean tracesEnabled;
        private final boolean crashReportsEnabled;
        private final boolean rumEnabled;
        private boolean trackInteractions;
        private ViewTrackingStrategy viewTrackingStrategy;

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        /**
         * Only sets a flag that nothing reads here, whereas the SDK's builder turns on tracking of
         * user interactions for RUM.
         */
        public Builder trackInteractions() {
            trackInteractions = true;
            return this;
        }

        public Builder useViewTrackingStrategy(ViewTrackingStrategy strategy) {
            viewTrackingStrategy = strategy;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
