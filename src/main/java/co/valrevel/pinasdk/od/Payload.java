/*
 * Body of the JSON messages ODActivity posts into the web app, with one field set per message.
 * Gson writes both longs even when unset, as 0, but leaves out a null jwtToken.
 */
package co.valrevel.pinasdk.od;

import androidx.annotation.Keep;

@Keep
public class Payload {

    long exitTimeInSec;
    long extendExitTimeInSec;

    String jwtToken;

    public long getExitTimeInSec() {
        return exitTimeInSec;
    }

    public long getExtendExitTimeInSec() {
        return extendExitTimeInSec;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setExitTimeInSec(long exitTimeInSec) {
        this.exitTimeInSec = exitTimeInSec;
    }

    public void setExtendExitTimeInSec(long extendExitTimeInSec) {
        this.extendExitTimeInSec = extendExitTimeInSec;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }
}
