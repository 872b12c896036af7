/*
 * Wraps a list of BeaconTemp entries under the field beaconData; BeaconTempResponse nests one of
 * these as its data.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BeaconTempList {
    List<BeaconTemp> beaconData;

    public List<BeaconTemp> getBeaconData() {
        return beaconData;
    }

    public void setBeaconData(List<BeaconTemp> beaconData) {
        this.beaconData = beaconData;
    }
}
