/*
 * Bundles lists of beacon, location, loop and Wi-Fi readings with build data and three timing
 * strings into one mutable object. Each setter stores the given reference as is, and each getter
 * hands that same reference back, so a list changed by the caller after setting also changes here.
 * Every field starts null until its setter runs.
 */
package co.valrevel.pinasdk.api.dataModel;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DataModel {
    /**
     * An unset list stays null rather than empty, so a reader must tell "never set" apart from
     * "set but empty".
     */
    List<BeaconDataModel> beaconDataList;
    List<LocationModel> locationDataList;
    List<LoopState> loopDectectorList;
    List<WifiScanResult> wifiScanResults;
    BuildModel buildData;
    /**
     * Three time markers kept as plain strings; their format is whatever the caller passes, and
     * the class neither parses nor orders them.
     */
    String timeAtClick,timeAtGreen,timeOpenPopup;

    public List<BeaconDataModel> getBeaconDataList() {
        return beaconDataList;
    }

    public BuildModel getBuildData() {
        return buildData;
    }

    public List<LocationModel> getLocationDataList() {
        return locationDataList;
    }

    public List<LoopState> getLoopDectectorList() {
        return loopDectectorList;
    }

    public String getTimeAtClick() {
        return timeAtClick;
    }

    public String getTimeAtGreen() {
        return timeAtGreen;
    }

    public String getTimeOpenPopup() {
        return timeOpenPopup;
    }

    public List<WifiScanResult> getWifiScanResults() {
        return wifiScanResults;
    }

    public void setBeaconDataList(List<BeaconDataModel> beaconDataList) {
        this.beaconDataList = beaconDataList;
    }

    public void setBuildData(BuildModel buildData) {
        this.buildData = buildData;
    }

    public void setLocationDataList(List<LocationModel> locationDataList) {
        this.locationDataList = locationDataList;
    }

    public void setLoopDectectorList(List<LoopState> loopDectectorList) {
        this.loopDectectorList = loopDectectorList;
    }

    public void setTimeAtClick(String timeAtClick) {
        this.timeAtClick = timeAtClick;
    }

    public void setTimeAtGreen(String timeAtGreen) {
        this.timeAtGreen = timeAtGreen;
    }

    public void setTimeOpenPopup(String timeOpenPopup) {
        this.timeOpenPopup = timeOpenPopup;
    }

    public void setWifiScanResults(List<WifiScanResult> wifiScanResults) {
        this.wifiScanResults = wifiScanResults;
    }
}
