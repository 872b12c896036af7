/*
 * Records one loop-detector reading as a topic, a value and a time, all kept as the strings passed
 * in.
 */
package co.valrevel.pinasdk.api.dataModel;

import androidx.annotation.Keep;

@Keep
public class LoopState {
    String topic,value,time;

    public LoopState(String topic, String value,String time) {
        this.topic = topic;
        this.value = value;
        this.time = time;
    }
}
