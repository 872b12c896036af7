/*
 * Collects the fields of a request: userId, uid, orderID, vehicleNo, beaconId, zid, secret_key, a
 * currentTime string, gate_type, and the ostype, osversion, manufacturer, model and uniqueID
 * strings. Gson annotations rename one field in JSON, and all other fields keep their names as
 * written, which @Keep protects from shrinking. Every field is a String set through a setter with
 * no validation or default, so any unset field is null.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class OpenGateRequest {

    String userId;
    String uid;
    String vehicleNo;
    String orderID;
    String beaconId;
    String zid;
    String secret_key;

    @Expose
    @SerializedName("sdk_version")
    String hardwareConfig;
    String uniqueID;
    String ostype;
    String osversion;
    String manufacturer;
    /**
     * Plain text with no format enforced here, so whatever string the caller sets is serialized as
     * is.
     */
    String currentTime;
    String gate_type;
    String model;

    public String getBeaconId() {
        return beaconId;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getGate_type() {
        return gate_type;
    }

    /**
     * The getter and setter keep the Java name hardwareConfig; only the serialized key differs.
     */
    public String getHardwareConfig() {
        return hardwareConfig;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOstype() {
        return ostype;
    }

    public String getOsversion() {
        return osversion;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getUid() {
        return uid;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getUserId() {
        return userId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getZid() {
        return zid;
    }

    public void setBeaconId(String beaconId) {
        this.beaconId = beaconId;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setGate_type(String gate_type) {
        this.gate_type = gate_type;
    }

    public void setHardwareConfig(String hardwareConfig) {
        this.hardwareConfig = hardwareConfig;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public OpenGateRequest() {
    }
}
