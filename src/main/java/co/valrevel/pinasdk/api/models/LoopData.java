/*
 * Bundles a status code, one LoopConfig and a list of LoopDetector records into one object, with
 * setters and getters that store and return references as given.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LoopData {
    /**
     * This is an Integer, so it can be null if never set.
     */
    Integer status;
    LoopConfig loopConfig;
    List<LoopDetector> loopList;

    public LoopData() {}

    public LoopConfig getLoopConfig() {
        return loopConfig;
    }

    public List<LoopDetector> getLoopList() {
        return loopList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setLoopConfig(LoopConfig loopConfig) {
        this.loopConfig = loopConfig;
    }

    public void setLoopList(List<LoopDetector> loopList) {
        this.loopList = loopList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
