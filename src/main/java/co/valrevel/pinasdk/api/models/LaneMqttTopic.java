/*
 * Pairs a gateID with two topic strings, loop0Topic and loop1Topic; LoopConfig holds a list of
 * these objects, and each value is stored and returned unchanged.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class LaneMqttTopic {
    String gateID;
    String loop0Topic;
    String loop1Topic;

    public LaneMqttTopic() {}

    public String getGateID() {
        return gateID;
    }

    public String getLoop0Topic() {
        return loop0Topic;
    }

    public String getLoop1Topic() {
        return loop1Topic;
    }

    public void setGateID(String gateID) {
        this.gateID = gateID;
    }

    public void setLoop0Topic(String loop0Topic) {
        this.loop0Topic = loop0Topic;
    }

    public void setLoop1Topic(String loop1Topic) {
        this.loop1Topic = loop1Topic;
    }
}
