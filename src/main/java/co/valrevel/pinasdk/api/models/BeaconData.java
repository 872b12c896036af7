/*
 * Groups a beacon list with its ButtonConfig, a status code and an mmid string; GetBeaconListData
 * holds one of these as beaconData.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BeaconData {
    List<BeaconModel> beaconList;
    ButtonConfig beaconConfig;
    /**
     * Boxed Integer, so it is null until set, and unboxing it unchecked throws
     * NullPointerException.
     */
    Integer status;
    String mmid;

    public ButtonConfig getBeaconConfig() {
        return beaconConfig;
    }

    public List<BeaconModel> getBeaconList() {
        return beaconList;
    }

    public String getMmid() {
        return mmid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setBeaconConfig(ButtonConfig beaconConfig) {
        this.beaconConfig = beaconConfig;
    }

    public void setBeaconList(List<BeaconModel> beaconList) {
        this.beaconList = beaconList;
    }

    public void setMmid(String mmid) {
        this.mmid = mmid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
