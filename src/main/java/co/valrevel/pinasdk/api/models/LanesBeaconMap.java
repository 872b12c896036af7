/*
 * Groups a lanesCount, a lane_select_text string and a list of LaneToBeacon entries. Nothing ties
 * lanesCount to the list size, because the two are set separately.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LanesBeaconMap {
    Integer lanesCount;
    String lane_select_text;
    List<LaneToBeacon> lanesToBeaconList;

    public LanesBeaconMap() {
    }

    public String getLane_select_text() {
        return lane_select_text;
    }

    /**
     * This is an Integer, so it is null when never set, and unboxing it to int in that case throws
     * NullPointerException.
     */
    public Integer getLanesCount() {
        return lanesCount;
    }

    public List<LaneToBeacon> getLanesToBeaconList() {
        return lanesToBeaconList;
    }

    public void setLane_select_text(String lane_select_text) {
        this.lane_select_text = lane_select_text;
    }

    public void setLanesCount(Integer lanesCount) {
        this.lanesCount = lanesCount;
    }

    public void setLanesToBeaconList(List<LaneToBeacon> lanesToBeaconList) {
        this.lanesToBeaconList = lanesToBeaconList;
    }
}
