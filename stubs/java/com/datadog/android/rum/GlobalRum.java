// Stand-in for com.datadog.android.rum.GlobalRum (Datadog SDK v1, not served here): keeps the first monitor registered.
package com.datadog.android.rum;

public final class GlobalRum {
    private static RumMonitor monitor;

    private GlobalRum() {
    }

    public static synchronized boolean registerIfAbsent(RumMonitor rumMonitor) {
        if (monitor != null) return false;
        monitor = rumMonitor;
        return true;
    }

    public static synchronized boolean isRegistered() {
        return monitor != null;
    }
}
