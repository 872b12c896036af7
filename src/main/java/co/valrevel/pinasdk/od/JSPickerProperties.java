/*
 * Picker request parsed by Gson from the page's JSON: maxParkingTime caps the spans
 * HoursOfOperationFragment offers, and extend makes ODActivity send the result as an extension. A
 * missing extend key leaves it false.
 */
package co.valrevel.pinasdk.od;

import androidx.annotation.Keep;

@Keep
public class JSPickerProperties {
    boolean  extend;
    ParkingTime maxParkingTime;

    public ParkingTime getMaxParkingTime() {
        return maxParkingTime;
    }

    public boolean isExtend() {
        return extend;
    }

    public void setExtend(boolean extend) {
        this.extend = extend;
    }

    public void setMaxParkingTime(ParkingTime maxParkingTime) {
        this.maxParkingTime = maxParkingTime;
    }
}
