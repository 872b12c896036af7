/*
 * Groups per-session values: URL, token, signature, payload (empty by default) and references to
 * key store, options, request info and listener.
 */
package app.device;

import app.device.ChallengeInfo;

public final class SessionContext {
    public static SessionContext instance;

    public String url;
    public String token;
    public String signature;
    public String payload = "";

    public SessionKeyStore keyStore;
    public ChallengeInfo options;
    public AuthParams requestInfo;
    public ConfigData listener;
}
