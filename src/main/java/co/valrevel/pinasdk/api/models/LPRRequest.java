/*
 * Carries three strings, zid, uid and vehicleNo, through a no-argument constructor and plain
 * setters; each getter returns exactly what was set, or null if the setter was never called.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class LPRRequest {

    String zid;
    String uid;
    String vehicleNo;

    public LPRRequest() {
    }

    public String getUid() {
        return uid;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getZid() {
        return zid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }
}
