/*
 * Wraps one string, on_nfc_scan_text, behind a getter and setter; NFCData carries it as its
 * nfcConfig.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class NFCConfig {

    String on_nfc_scan_text;

    public NFCConfig() {
    }

    public String getOn_nfc_scan_text() {
        return on_nfc_scan_text;
    }

    public void setOn_nfc_scan_text(String on_nfc_scan_text) {
        this.on_nfc_scan_text = on_nfc_scan_text;
    }
}
