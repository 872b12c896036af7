/*
 * Pairs a ConfigModel under pinaConfigParams with a JSVersionRequest under pinaJSParams. Both
 * start null, because no constructor or initializer sets them, and both are stored and returned by
 * reference.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class PinaConfigModel {
    ConfigModel pinaConfigParams;
    JSVersionRequest pinaJSParams;

    public ConfigModel getPinaConfigParams() {
        return pinaConfigParams;
    }

    public JSVersionRequest getPinaJSParams() {
        return pinaJSParams;
    }

    public void setPinaConfigParams(ConfigModel pinaConfigParams) {
        this.pinaConfigParams = pinaConfigParams;
    }

    public void setPinaJSParams(JSVersionRequest pinaJSParams) {
        this.pinaJSParams = pinaJSParams;
    }
}
