/*
 * Holds a topic string, an Integer value and a loopDetectorMqttTopic string, each stored and
 * returned unchanged by its setter and getter.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class LoopValue {
    String topic;
    Integer value;
    String loopDetectorMqttTopic;

    public LoopValue() {
    }

    public String getLoopDetectorMqttTopic() {
        return loopDetectorMqttTopic;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * This may be null, since value is an Integer, so unbox it only after a null check.
     */
    public Integer getValue() {
        return value;
    }

    public void setLoopDetectorMqttTopic(String loopDetectorMqttTopic) {
        this.loopDetectorMqttTopic = loopDetectorMqttTopic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
