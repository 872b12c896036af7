/*
 * Copies the BSSID and SSID out of an Android ScanResult and tags them with a caller-supplied
 * timestamp; a null scan result throws NullPointerException.
 */
package co.valrevel.pinasdk.api.dataModel;

import android.net.wifi.ScanResult;

import androidx.annotation.Keep;

@Keep
public class WifiScanResult {
    String SSID,BSSID,timestamp;

    public WifiScanResult(ScanResult scanResult,String timestamp) {
        this.BSSID = scanResult.BSSID;
        this.SSID = scanResult.SSID;
        this.timestamp = timestamp;
    }
}
