/*
 * Configures gate selection for beacons by combining an AutoSelectMode, a gate_select_text prompt,
 * a LanesBeaconMap and a minimum beacon threshold; BeaconData holds one of these as beaconConfig.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class ButtonConfig {
    AutoSelectMode autoSelectMode;
    String gate_select_text;
    /**
     * The field and accessors are spelled lanesBeaconsMap while the type is LanesBeaconMap; both
     * spellings must stay as written.
     */
    LanesBeaconMap lanesBeaconsMap;
    /**
     * AutoSelectMode has its own minimumBeaconThreshold; the two are separate fields, so setting
     * one leaves the other untouched.
     */
    Double minimumBeaconThreshold;

    public AutoSelectMode getAutoSelectMode() {
        return autoSelectMode;
    }

    public String getGate_select_text() {
        return gate_select_text;
    }

    public LanesBeaconMap getLanesBeaconsMap() {
        return lanesBeaconsMap;
    }

    public Double getMinimumBeaconThreshold() {
        return minimumBeaconThreshold;
    }

    public void setAutoSelectMode(AutoSelectMode autoSelectMode) {
        this.autoSelectMode = autoSelectMode;
    }

    public void setGate_select_text(String gate_select_text) {
        this.gate_select_text = gate_select_text;
    }

    public void setLanesBeaconsMap(LanesBeaconMap lanesBeaconsMap) {
        this.lanesBeaconsMap = lanesBeaconsMap;
    }

    public void setMinimumBeaconThreshold(Double minimumBeaconThreshold) {
        this.minimumBeaconThreshold = minimumBeaconThreshold;
    }
}
