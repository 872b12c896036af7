/*
 * Holds five strings, serverUri, clientId, userName, password and loopDetectorMqttTopic. They are
 * set and read without checks, so any of them can be null or empty when a caller uses them.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class LoopDetails {
    /**
     * There is no format check, so any string is accepted as stored.
     */
    String serverUri;
    String clientId;
    String userName;
    /**
     * Kept as a plain String and returned exactly as stored by getPassword.
     */
    String password;
    String loopDetectorMqttTopic;

    public LoopDetails() {}

    public String getClientId() {
        return clientId;
    }

    public String getLoopDetectorMqttTopic() {
        return loopDetectorMqttTopic;
    }

    public String getPassword() {
        return password;
    }

    public String getServerUri() {
        return serverUri;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLoopDetectorMqttTopic(String loopDetectorMqttTopic) {
        this.loopDetectorMqttTopic = loopDetectorMqttTopic;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServerUri(String serverUri) {
        this.serverUri = serverUri;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
