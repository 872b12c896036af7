/*
 * Holds lattitude and longitude doubles, which can only be set; both are 0.0 until set.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class LatLong {
    double lattitude;
    double longitude;

    public void setLattitude(double lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
