/*
 * Bundles a status, a list of BeaconModel entries and a config. The config type is QRConfig, the
 * same class QRCode uses, so Wi-Fi and QR data share the maxDistance, wrongQRScan and farAwayScan
 * fields.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WifiData {

    Integer status;
    QRConfig wifiConfig;
    List<BeaconModel> wifiList;

    public WifiData() {
    }

    public Integer getStatus() {
        return status;
    }

    public QRConfig getWifiConfig() {
        return wifiConfig;
    }

    public List<BeaconModel> getWifiList() {
        return wifiList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setWifiConfig(QRConfig wifiConfig) {
        this.wifiConfig = wifiConfig;
    }

    public void setWifiList(List<BeaconModel> wifiList) {
        this.wifiList = wifiList;
    }
}
