/*
 * Carries a JsSettings block and a garageRadius integer; it mirrors the two fields of
 * JSVersionResponse but is a separate type, so a change to one class does not carry over to the
 * other.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GetBeaconListResponse implements Serializable {
    JSVersionResponse.JsSettings jsSettings;
    Integer garageRadius;

    public Integer getGarageRadius() {
        return garageRadius;
    }

    public JSVersionResponse.JsSettings getJsSettings() {
        return jsSettings;
    }

    public void setGarageRadius(Integer garageRadius) {
        this.garageRadius = garageRadius;
    }

    public void setJsSettings(JSVersionResponse.JsSettings jsSettings) {
        this.jsSettings = jsSettings;
    }
}
