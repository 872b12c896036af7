/*
 * Outer envelope whose data field holds a BeaconTempList, so the entries are reached by the path
 * data.beaconData.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class BeaconTempResponse {
    BeaconTempList data;

    public BeaconTempList getData() {
        return data;
    }

    public void setData(BeaconTempList data) {
        this.data = data;
    }
}
