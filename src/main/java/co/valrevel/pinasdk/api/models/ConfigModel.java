/*
 * Holds seven configuration strings, zid, gateType, secret_key, ostype, uniqueID, simulationMode
 * and nestedLevel, all filled by one constructor call and each replaceable afterwards through its
 * setter.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class ConfigModel {
    String zid,gateType,secret_key,ostype,uniqueID,simulationMode,nestedLevel;

    /**
     * Every parameter is a String, so swapping two of them still compiles; arguments must follow
     * the order zid, gateType, secret_key, ostype, uniqueID, simulationMode, nestedLevel. Values
     * that act like flags or levels, such as simulationMode and nestedLevel, are kept as text, so
     * callers compare strings, not booleans or numbers.
     */
    public ConfigModel(String zid, String gateType, String secret_key, String ostype, String uniqueID, String simulationMode, String nestedLevel) {
        this.zid = zid;
        this.gateType = gateType;
        this.secret_key = secret_key;
        this.ostype = ostype;
        this.uniqueID = uniqueID;
        this.simulationMode = simulationMode;
        this.nestedLevel = nestedLevel;
    }

    public String getGateType() {
        return gateType;
    }

    public String getNestedLevel() {
        return nestedLevel;
    }

    public String getOstype() {
        return ostype;
    }

    public String getSecret_key() {
        return secret_key;
    }

    public String getSimulationMode() {
        return simulationMode;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getZid() {
        return zid;
    }

    public void setGateType(String gateType) {
        this.gateType = gateType;
    }

    public void setNestedLevel(String nestedLevel) {
        this.nestedLevel = nestedLevel;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    public void setSecret_key(String secret_key) {
        this.secret_key = secret_key;
    }

    public void setSimulationMode(String simulationMode) {
        this.simulationMode = simulationMode;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }
}
