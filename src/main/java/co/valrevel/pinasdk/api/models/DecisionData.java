/*
 * Gathers the record of one gate decision: identifiers and settings as strings, timing deltas as
 * Doubles, a simulation flag, a list of DecisionBeacons, a list of PermissionModel and a
 * UserSession. Every field has a plain getter and setter that store and return the given
 * reference, so a list set here stays shared with the caller. Gson annotations give exactly one
 * field a different JSON name.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DecisionData {
   /**
    * Ten strings with no checks; uid here and uuid further down are separate fields with separate
    * accessors, so setting one leaves the other null.
    */
   String gateType, outcome, selectedGate, secret_key, zid, buttonMode, appVer, osTypeVer, majorID, uid;
   @Expose
   @SerializedName("sdk_version")
   String hardwareConfig;
   /**
    * Primitive boolean, so it starts false and cannot be null, unlike the Double deltas below.
    */
   boolean simulation;
   /**
    * Boxed Doubles, null until set; unboxing an unset one throws NullPointerException.
    */
   Double differentiationDelta, gateDecisionDelta, scanToButtonGreenDelta, scanToButtonClickDelta;
   List<DecisionBeacons> data;
   List<PermissionModel> permissions;
   /**
    * Declared apart from the first string group but handled the same way: plain strings, null
    * until set.
    */
   String bookingID, uuid;
   UserSession userSession;

   public String getAppVer() {
      return appVer;
   }

   public String getBookingID() {
      return bookingID;
   }

   public String getButtonMode() {
      return buttonMode;
   }

   public List<DecisionBeacons> getData() {
      return data;
   }

   public Double getDifferentiationDelta() {
      return differentiationDelta;
   }

   public Double getGateDecisionDelta() {
      return gateDecisionDelta;
   }

   public String getGateType() {
      return gateType;
   }

   public String getHardwareConfig() {
      return hardwareConfig;
   }

   public String getMajorID() {
      return majorID;
   }

   public String getOsTypeVer() {
      return osTypeVer;
   }

   public String getOutcome() {
      return outcome;
   }

   public List<PermissionModel> getPermissions() {
      return permissions;
   }

   public Double getScanToButtonClickDelta() {
      return scanToButtonClickDelta;
   }

   public Double getScanToButtonGreenDelta() {
      return scanToButtonGreenDelta;
   }

   public String getSecret_key() {
      return secret_key;
   }

   public String getSelectedGate() {
      return selectedGate;
   }

   public String getUid() {
      return uid;
   }

   public UserSession getUserSession() {
      return userSession;
   }

   public String getUuid() {
      return uuid;
   }

   public String getZid() {
      return zid;
   }

   public boolean isSimulation() {
      return simulation;
   }

   public void setAppVer(String appVer) {
      this.appVer = appVer;
   }

   public void setBookingID(String bookingID) {
      this.bookingID = bookingID;
   }

   public void setButtonMode(String buttonMode) {
      this.buttonMode = buttonMode;
   }

   public void setData(List<DecisionBeacons> data) {
      this.data = data;
   }

   public void setDifferentiationDelta(Double differentiationDelta) {
      this.differentiationDelta = differentiationDelta;
   }

   public void setGateDecisionDelta(Double gateDecisionDelta) {
      this.gateDecisionDelta = gateDecisionDelta;
   }

   public void setGateType(String gateType) {
      this.gateType = gateType;
   }

   public void setHardwareConfig(String hardwareConfig) {
      this.hardwareConfig = hardwareConfig;
   }

   public void setMajorID(String majorID) {
      this.majorID = majorID;
   }

   public void setOsTypeVer(String osTypeVer) {
      this.osTypeVer = osTypeVer;
   }

   public void setOutcome(String outcome) {
      this.outcome = outcome;
   }

   public void setPermissions(List<PermissionModel> permissions) {
      this.permissions = permissions;
   }

   public void setScanToButtonClickDelta(Double scanToButtonClickDelta) {
      this.scanToButtonClickDelta = scanToButtonClickDelta;
   }

   public void setScanToButtonGreenDelta(Double scanToButtonGreenDelta) {
      this.scanToButtonGreenDelta = scanToButtonGreenDelta;
   }

   public void setSecret_key(String secret_key) {
      this.secret_key = secret_key;
   }

   public void setSelectedGate(String selectedGate) {
      this.selectedGate = selectedGate;
   }

   public void setSimulation(boolean simulation) {
      this.simulation = simulation;
   }

   public void setUid(String uid) {
      this.uid = uid;
   }

   public void setUserSession(UserSession userSession) {
      this.userSession = userSession;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public void setZid(String zid) {
      this.zid = zid;
   }
}
