/*
 * Holds one beacon sighting as three strings, minor, distance and timestamp, set once by the
 * constructor.
 */
package co.valrevel.pinasdk.api.dataModel;

import androidx.annotation.Keep;

@Keep
public class BeaconDataModel {
    String minor, distance, timestamp;

    public BeaconDataModel(String minor, String distance, String timestamp) {
        this.minor = minor;
        this.distance = distance;
        this.timestamp = timestamp;
    }
}
