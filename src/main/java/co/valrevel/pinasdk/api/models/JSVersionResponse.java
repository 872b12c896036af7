/*
 * Holds JS settings and a garage radius: JsSettings gives a version, download link, log level and
 * platform, and Data gives an SDK download link and a force_update string. Both nested types are
 * inner classes, so each instance belongs to an enclosing JSVersionResponse. GetBeaconListResponse
 * reuses JsSettings as its field type.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class JSVersionResponse implements Serializable {
    JsSettings jsSettings;
    /**
     * Boxed Integer, null when unset; unboxing it then throws NullPointerException.
     */
    Integer garageRadius;
    public Integer getGarageRadius() {
        return garageRadius;
    }

    public JsSettings getJsSettings() {
        return jsSettings;
    }

    public void setGarageRadius(Integer garageRadius) {
        this.garageRadius = garageRadius;
    }

    public void setJsSettings(JsSettings jsSettings) {
        this.jsSettings = jsSettings;
    }

    /**
     * Non-static inner class: each instance needs an enclosing JSVersionResponse, as in outer.new
     * JsSettings(), and keeps a reference to it. Both are Serializable, so GetBeaconListResponse,
     * which holds one, serializes.
     */
    @Keep
    public class JsSettings implements Serializable {
        /**
         * All four values are strings, so whoever reads currLogLevel or version must parse or
         * compare them as text.
         */
        String version, js_download_link, currLogLevel, platform;

        public String getCurrLogLevel() {
            return currLogLevel;
        }

        public String getJs_download_link() {
            return js_download_link;
        }

        public String getPlatform() {
            return platform;
        }

        public String getVersion() {
            return version;
        }

        public void setCurrLogLevel(String currLogLevel) {
            this.currLogLevel = currLogLevel;
        }

        public void setJs_download_link(String js_download_link) {
            this.js_download_link = js_download_link;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Unlike JsSettings, Data does not implement Serializable, so Java serialization of an object
     * that holds a Data fails with NotSerializableException. force_update is text as well, so a
     * reader must decide which strings mean true.
     */
    @Keep
    public class Data {
        String sdk_download_link, force_update;

        public String getForce_update() {
            return force_update;
        }

        public String getSdk_download_link() {
            return sdk_download_link;
        }

        public void setForce_update(String force_update) {
            this.force_update = force_update;
        }

        public void setSdk_download_link(String sdk_download_link) {
            this.sdk_download_link = sdk_download_link;
        }
    }
}
