/*
 * Holds loop settings: a simulation_mode number, one mqtt_topic string, a loopEnabled value kept
 * as text, and a list of LaneMqttTopic entries that pair gate ids with loop topics. LoopData
 * carries one of these next to its loop list.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LoopConfig {

    Integer simulation_mode;
    String mqtt_topic;
    /**
     * This is a String, not a boolean, so callers read it as text; nothing here parses or checks
     * it.
     */
    String loopEnabled;
    List<LaneMqttTopic> laneMqttTopics;

    public LoopConfig() {
    }

    public List<LaneMqttTopic> getLaneMqttTopics() {
        return laneMqttTopics;
    }

    public String getLoopEnabled() {
        return loopEnabled;
    }

    public String getMqtt_topic() {
        return mqtt_topic;
    }

    public Integer getSimulation_mode() {
        return simulation_mode;
    }

    public void setLaneMqttTopics(List<LaneMqttTopic> laneMqttTopics) {
        this.laneMqttTopics = laneMqttTopics;
    }

    public void setLoopEnabled(String loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setMqtt_topic(String mqtt_topic) {
        this.mqtt_topic = mqtt_topic;
    }

    public void setSimulation_mode(Integer simulation_mode) {
        this.simulation_mode = simulation_mode;
    }
}
