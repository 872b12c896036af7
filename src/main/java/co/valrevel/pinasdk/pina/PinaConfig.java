/*
 * Holds a beacon id and four JSON parameter groups that a caller fills in before handing the
 * object to PinaSdk. PinaSdk turns the config group into a request model and passes the whole
 * object on to the gate dialog.
 */
package co.valrevel.pinasdk.pina;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.json.JSONObject;

@Keep
public class PinaConfig implements Serializable {
    String beaconId;
    /**
     * Each group starts null. PinaSdk.getHardwareConfig calls toString on the config group, so
     * that group must be set before PinaSdk.setPinaConfig is called.
     */
    JSONObject pinaSdkParams = null;
    JSONObject pinaConfigParams = null;
    JSONObject pinaClientParams = null;
    JSONObject pinaMiscParams = null;

    public String getBeaconId() {
        return beaconId;
    }

    public JSONObject getPinaClientParams() {
        return pinaClientParams;
    }

    public JSONObject getPinaConfigParams() {
        return pinaConfigParams;
    }

    public JSONObject getPinaMiscParams() {
        return pinaMiscParams;
    }

    public JSONObject getPinaSdkParams() {
        return pinaSdkParams;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setPinaClientParams(JSONObject pinaClientParams) {
        this.pinaClientParams = pinaClientParams;
    }

    public void setPinaConfigParams(JSONObject pinaConfigParams) {
        this.pinaConfigParams = pinaConfigParams;
    }

    public void setPinaMiscParams(JSONObject pinaMiscParams) {
        this.pinaMiscParams = pinaMiscParams;
    }

    public void setPinaSdkParams(JSONObject pinaSdkParams) {
        this.pinaSdkParams = pinaSdkParams;
    }

    public enum Environment2 {
        Dev,
        Uat,
        Prod
    }
}
