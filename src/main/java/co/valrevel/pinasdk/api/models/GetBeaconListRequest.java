/*
 * Builds a request body: zid, gateType, secret_key, state and userId come from the caller, while
 * ostype and hardwareConfig start with defaults and a token goes out under its own JSON key.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class GetBeaconListRequest {
    String zid, gateType,secret_key,state, userId;

    /**
     * Initialised to ANDROID when the object is built, so it is sent even if the caller never sets
     * it; setOstype overwrites it.
     */
    @Expose
    @SerializedName("ostype")
    String ostype = "ANDROID";

    /**
     * Java name hardwareConfig, JSON key sdk_version; the initialiser gives a default that
     * setHardwareConfig can replace.
     */
    @Expose
    @SerializedName("sdk_version")
    String hardwareConfig = "1.0.1";

    /**
     * The only private field; Gson still reads and writes it by reflection, so being private does
     * not keep it out of the JSON.
     */
    @Expose
    @SerializedName("valrevel")
    private String valrevelToken;

    public String getValrevelToken() {
        return valrevelToken;
    }

    public String getGateType() {
        return gateType;
    }

    public String getHardwareConfig() {
        return hardwareConfig;
    }

    public String getOstype() {
        return ostype;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getZid() {
        return zid;
    }

    public void setValrevelToken(String valrevelToken) {
        this.valrevelToken = valrevelToken;
    }

    public void setGateType(String gateType) {
        this.gateType = gateType;
    }

    public void setHardwareConfig(String hardwareConfig) {
        this.hardwareConfig = hardwareConfig;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }
}
