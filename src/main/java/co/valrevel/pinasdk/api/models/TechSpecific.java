/*
 * Holds three text strings, middle_text, scan_text and choose_gate_text, plus a BackOffData
 * object. It implements Serializable so an instance can pass through Java serialization.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TechSpecific implements Serializable {
    String middle_text;
    String scan_text;
    String choose_gate_text;
    /**
     * Java serialization writes this field too, so serializing an instance with a non-null
     * backOffData needs BackOffData to be Serializable, or a NotSerializableException is thrown.
     */
    BackOffData backOffData;

    public TechSpecific() {
    }

    public BackOffData getBackOffData() {
        return backOffData;
    }

    public String getChoose_gate_text() {
        return choose_gate_text;
    }

    public String getMiddle_text() {
        return middle_text;
    }

    public String getScan_text() {
        return scan_text;
    }

    public void setBackOffData(BackOffData backOffData) {
        this.backOffData = backOffData;
    }

    public void setChoose_gate_text(String choose_gate_text) {
        this.choose_gate_text = choose_gate_text;
    }

    public void setMiddle_text(String middle_text) {
        this.middle_text = middle_text;
    }

    public void setScan_text(String scan_text) {
        this.scan_text = scan_text;
    }
}
