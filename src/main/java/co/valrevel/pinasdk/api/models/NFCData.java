/*
 * Bundles a status, an NFCConfig and a list of BeaconModel entries. It has the same shape as
 * QRCode and WifiData, with NFC-specific names.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NFCData {
    Integer status;
    NFCConfig nfcConfig;
    List<BeaconModel> nfcList;

    public NFCData() {
    }

    public NFCConfig getNfcConfig() {
        return nfcConfig;
    }

    /**
     * Returns the stored list reference, not a copy, or null if none was set.
     */
    public List<BeaconModel> getNfcList() {
        return nfcList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setNfcConfig(NFCConfig nfcConfig) {
        this.nfcConfig = nfcConfig;
    }

    public void setNfcList(List<BeaconModel> nfcList) {
        this.nfcList = nfcList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
