/*
 * Describes one permission by its permissionType and three status strings, at app level, at system
 * level and for device compatibility. All four are free text, so the code that fills them decides
 * the allowed values.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

/**
 * No constructor is declared, so Java supplies a public no-argument one and all fields start null.
 */
@Keep
public class PermissionModel {
    String permissionType;
    String appLevel;//Permission status at app level
    String systemLevel;//Permission status at system level
    String deviceCompatibility;//is the device compatible for getting access


    public String getAppLevel() {
        return appLevel;
    }

    public String getDeviceCompatibility() {
        return deviceCompatibility;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public String getSystemLevel() {
        return systemLevel;
    }

    public void setAppLevel(String appLevel) {
        this.appLevel = appLevel;
    }

    public void setDeviceCompatibility(String deviceCompatibility) {
        this.deviceCompatibility = deviceCompatibility;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public void setSystemLevel(String systemLevel) {
        this.systemLevel = systemLevel;
    }
}
