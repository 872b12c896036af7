package co.valrevel.pinasdk.od;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Longest duration the web app allows, as sent in JSPickerProperties.maxParkingTime. Serializable
 * because HoursOfOperationFragment keeps it in its arguments.
 */
@Keep
public class ParkingTime implements Serializable {
    int days;
    int hours;
    int minutes;

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }
}
