/*
 * Summarises one beacon for a gate decision: a minorID with paired extreme and last readings of
 * distance, RSSI and power, all kept as strings.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class DecisionBeacons {
    /**
     * Every value is a String, so any numeric comparison needs parsing first, and an unset field
     * is null rather than zero; DecisionData carries a list of these as data.
     */
    String minorID,minDistance,maxrssi,lastrssi,lastDistance,lastPower,maxPower;

    public String getLastDistance() {
        return lastDistance;
    }

    public String getLastPower() {
        return lastPower;
    }

    public String getLastrssi() {
        return lastrssi;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public String getMaxrssi() {
        return maxrssi;
    }

    public String getMinDistance() {
        return minDistance;
    }

    public String getMinorID() {
        return minorID;
    }

    public void setLastDistance(String lastDistance) {
        this.lastDistance = lastDistance;
    }

    public void setLastPower(String lastPower) {
        this.lastPower = lastPower;
    }

    public void setLastrssi(String lastrssi) {
        this.lastrssi = lastrssi;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public void setMaxrssi(String maxrssi) {
        this.maxrssi = maxrssi;
    }

    public void setMinDistance(String minDistance) {
        this.minDistance = minDistance;
    }

    public void setMinorID(String minorID) {
        this.minorID = minorID;
    }
}
