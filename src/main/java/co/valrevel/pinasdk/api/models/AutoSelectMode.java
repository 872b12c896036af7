/*
 * Holds the settings for automatic button selection: a button label plus numeric thresholds and
 * timings, each read and written through a plain getter and setter.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class AutoSelectMode {
    String button_text;
    /**
     * All numbers are boxed Double, so each stays null until set, and unboxing an unset one in
     * arithmetic or a comparison throws NullPointerException.
     */
    Double decision_time,minimumSingleButtonThreshold;
    /**
     * status is a Double here, while BeaconData and GPSData use Integer, so comparisons against
     * this one need double values such as 1.0.
     */
    Double min_differentiation_delta,status,minimumBeaconThreshold;

    public String getButton_text() {
        return button_text;
    }

    public Double getDecision_time() {
        return decision_time;
    }

    public Double getMin_differentiation_delta() {
        return min_differentiation_delta;
    }

    public Double getMinimumBeaconThreshold() {
        return minimumBeaconThreshold;
    }

    public Double getMinimumSingleButtonThreshold() {
        return minimumSingleButtonThreshold;
    }

    public Double getStatus() {
        return status;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setDecision_time(Double decision_time) {
        this.decision_time = decision_time;
    }

    public void setMin_differentiation_delta(Double min_differentiation_delta) {
        this.min_differentiation_delta = min_differentiation_delta;
    }

    public void setMinimumBeaconThreshold(Double minimumBeaconThreshold) {
        this.minimumBeaconThreshold = minimumBeaconThreshold;
    }

    public void setMinimumSingleButtonThreshold(Double minimumSingleButtonThreshold) {
        this.minimumSingleButtonThreshold = minimumSingleButtonThreshold;
    }

    public void setStatus(Double status) {
        this.status = status;
    }
}
