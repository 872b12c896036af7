/*
 * Holds a name, a gateID and a list of attachment minor id strings; LanesBeaconMap keeps a list of
 * these objects.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LaneToBeacon {
    String name;
    String gateID;
    List<String> attachment_minor_ids;

    public LaneToBeacon() {
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * object; null if never set.
     */
    public List<String> getAttachment_minor_ids() {
        return attachment_minor_ids;
    }

    public String getGateID() {
        return gateID;
    }

    public String getName() {
        return name;
    }

    public void setAttachment_minor_ids(List<String> attachment_minor_ids) {
        this.attachment_minor_ids = attachment_minor_ids;
    }

    public void setGateID(String gateID) {
        this.gateID = gateID;
    }

    public void setName(String name) {
        this.name = name;
    }
}
