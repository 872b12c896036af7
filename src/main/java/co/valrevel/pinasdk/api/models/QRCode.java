/*
 * Bundles a status, a QRConfig and a list of BeaconModel entries. WifiData also uses QRConfig for
 * its own config, so a change to QRConfig's fields affects both.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class QRCode {

    /**
     * This is an Integer, so it is null until set.
     */
    Integer status;
    QRConfig qrConfig;
    List<BeaconModel> qrList;

    public QRCode() {
    }

    public QRConfig getQrConfig() {
        return qrConfig;
    }

    public List<BeaconModel> getQrList() {
        return qrList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setQrConfig(QRConfig qrConfig) {
        this.qrConfig = qrConfig;
    }

    public void setQrList(List<BeaconModel> qrList) {
        this.qrList = qrList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
