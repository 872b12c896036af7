package co.valrevel.pinasdk.od;

import androidx.annotation.Keep;

/**
 * Message sent to the web app: a type such as "POST_EXIT_TIME" and its payload.
 */
@Keep
public class N2JSelectedDuration {
    String type;
    Payload payload;

    public void setType(String type) {
        this.type = type;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }
}
