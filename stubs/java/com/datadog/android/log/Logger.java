// Stand-in for com.datadog.android.log.Logger (Datadog SDK v1, not served here): writes to logcat when asked; remote logs go nowhere.
package com.datadog.android.log;

import android.util.Log;

import java.util.Map;

public class Logger {
    private final String name;
    private final boolean logcatLogsEnabled;

    Logger(String name, boolean logcatLogsEnabled) {
        this.name = name;
        this.logcatLogsEnabled = logcatLogsEnabled;
    }

    public void i(String message, Throwable throwable, Map<String, ?> attributes) {
        if (logcatLogsEnabled) Log.i(name, message + " " + attributes, throwable);
    }

    public static class Builder {
        private String loggerName = "";
        private boolean logcatLogsEnabled;

        public Builder setNetworkInfoEnabled(boolean enabled) {
            return this;
        }

        public Builder setLogcatLogsEnabled(boolean enabled) {
            logcatLogsEnabled = enabled;
            return this;
        }

        /**
         * The flag is ignored, as are those of the other setters that only return this; the SDK
         * uploads logs to Datadog, but this stub never sends anything.
         */
        public Builder setDatadogLogsEnabled(boolean enabled) {
            return this;
        }

        public Builder setBundleWithTraceEnabled(boolean enabled) {
            return this;
        }

        public Builder setLoggerName(String name) {
            loggerName = name;
            return this;
        }

        public Logger build() {
            return new Logger(loggerName, logcatLogsEnabled);
        }
    }
}
