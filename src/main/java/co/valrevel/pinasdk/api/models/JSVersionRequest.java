/*
 * Carries native_version, version and type strings, each set by its own setter; none has a
 * declared getter.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class JSVersionRequest {
    String native_version;
    String version;
    String type;

    public void setNative_version(String native_version) {
        this.native_version = native_version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setType(String type) {
        this.type = type;
    }
}
