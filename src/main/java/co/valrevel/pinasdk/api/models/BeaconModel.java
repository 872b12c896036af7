/*
 * Describes one beacon by beaconId, gateID, majorid, minorid and macAddress, each a string, and
 * serves as the element type of both BeaconData's beaconList and GPSData's gpsList.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the stream ID is computed from the class shape and
 * any field change stops earlier serialized copies from loading.
 */
@Keep
public class BeaconModel implements Serializable {
    String beaconId, gateID, majorid, minorid, macAddress;

    public String getBeaconId() {
        return beaconId;
    }

    public String getGateID() {
        return gateID;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMajorid() {
        return majorid;
    }

    public String getMinorid() {
        return minorid;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setGateID(String gateID) {
        this.gateID = gateID;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMajorid(String majorid) {
        this.majorid = majorid;
    }

    public void setMinorid(String minorid) {
        this.minorid = minorid;
    }
}
