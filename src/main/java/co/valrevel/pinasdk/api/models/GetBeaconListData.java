/*
 * Describes one gate setup: a type string, a techTimeOut, garage coordinates and an lprStatus,
 * plus one sub-object each for beacon, NFC, Wi-Fi, loop, GPS and QR data, all reached through
 * plain getters and setters.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class GetBeaconListData {
   /**
    * These five values are strings, so garageLatitude, garageLongitude and techTimeOut need
    * parsing before any arithmetic, and nothing here checks their format.
    */
   String type, techTimeOut,garageLatitude,garageLongitude,lprStatus;
   /**
    * Each sub-object is null until set, and nothing in this class links the type string to which
    * of them is filled, so a reader must null-check the one it uses.
    */
   BeaconData beaconData;
   NFCData nfcData;
   WifiData wifiData;
   LoopData loopData;
   GPSData gpsData;
   QRCode qrData;

   public BeaconData getBeaconData() {
      return beaconData;
   }

   public String getGarageLatitude() {
      return garageLatitude;
   }

   public String getGarageLongitude() {
      return garageLongitude;
   }

   public GPSData getGpsData() {
      return gpsData;
   }

   public LoopData getLoopData() {
      return loopData;
   }

   public String getLprStatus() {
      return lprStatus;
   }

   public NFCData getNfcData() {
      return nfcData;
   }

   public QRCode getQrData() {
      return qrData;
   }

   public String getTechTimeOut() {
      return techTimeOut;
   }

   public String getType() {
      return type;
   }

   public WifiData getWifiData() {
      return wifiData;
   }

   public void setBeaconData(BeaconData beaconData) {
      this.beaconData = beaconData;
   }

   public void setGarageLatitude(String garageLatitude) {
      this.garageLatitude = garageLatitude;
   }

   public void setGarageLongitude(String garageLongitude) {
      this.garageLongitude = garageLongitude;
   }

   public void setGpsData(GPSData gpsData) {
      this.gpsData = gpsData;
   }

   public void setLoopData(LoopData loopData) {
      this.loopData = loopData;
   }

   public void setLprStatus(String lprStatus) {
      this.lprStatus = lprStatus;
   }

   public void setNfcData(NFCData nfcData) {
      this.nfcData = nfcData;
   }

   public void setQrData(QRCode qrData) {
      this.qrData = qrData;
   }

   public void setTechTimeOut(String techTimeOut) {
      this.techTimeOut = techTimeOut;
   }

   public void setType(String type) {
      this.type = type;
   }

   public void setWifiData(WifiData wifiData) {
      this.wifiData = wifiData;
   }
}
