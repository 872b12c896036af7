/*
 * Groups GPS settings as a QRConfig, a list of BeaconModel entries and a boxed Integer status;
 * GetBeaconListData holds one as gpsData.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GPSData {
    /**
     * Typed QRConfig rather than a GPS-specific class, so changes to QRConfig also reach this
     * block.
     */
    QRConfig gpsConfig;
    List<BeaconModel> gpsList;
    Integer status;

    public QRConfig getGpsConfig() {
        return gpsConfig;
    }

    public List<BeaconModel> getGpsList() {
        return gpsList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setGpsConfig(QRConfig gpsConfig) {
        this.gpsConfig = gpsConfig;
    }

    public void setGpsList(List<BeaconModel> gpsList) {
        this.gpsList = gpsList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
