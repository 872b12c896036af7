/*
 * Holds three strings, maxDistance, wrongQRScan and farAwayScan, and serves as the config type of
 * both QRCode and WifiData.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class QRConfig {

    /**
     * Kept as a String, so a caller that needs a number must parse it and handle text that does
     * not parse.
     */
    String maxDistance;
    String wrongQRScan;
    String farAwayScan;

    public QRConfig() {
    }

    public String getFarAwayScan() {
        return farAwayScan;
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    public String getWrongQRScan() {
        return wrongQRScan;
    }

    public void setFarAwayScan(String farAwayScan) {
        this.farAwayScan = farAwayScan;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setWrongQRScan(String wrongQRScan) {
        this.wrongQRScan = wrongQRScan;
    }
}
