// Stand-in for com.datadog.android.core.configuration.Credentials (Datadog SDK v1, not served here).
package com.datadog.android.core.configuration;

public class Credentials {
    public final String clientToken;
    public final String envName;
    public final String variant;
    public final String rumApplicationId;

    public Credentials(String clientToken, String envName, String variant, String rumApplicationId) {
        this.clientToken = clientToken;
        this.envName = envName;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
    }
}
