/*
 * Builds a JSON object for an error event, holding either the event name or the error text
 * depending on eventEnabled, plus detail and timestamp; each call also advances the shared static
 * counters index and seed.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorEvent {
    public static int index = 0;
    public static int seed = 1;
    public String detail;
    public String error;
    public boolean eventEnabled;
    public String event;
    public String note;
    public String timestamp;

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        int next;
        try {
            if (!this.eventEnabled) {
                json.put("event", this.event);
                int i = index;
                // (i ^ 43) + ((i & 43) << 1) equals i + 43, so an index of 0 gives 43.
                next = (i ^ 43) + ((i & 43) << 1);
            } else {
                int i = seed;
                int i2 = (i ^ 59) + ((i & 59) << 1);
                index = i2 % 128;
                json.put("error", this.error);
                // Counter check: an odd value aborts with a NullPointerException
                if (i2 % 2 != 0) {
                    throw null;
                }
                int i4 = index;
                next = (i4 ^ 5) + ((i4 & 5) << 1);
            }
            seed = next % 128;
            json.put("detail", this.detail);
            json.put("timestamp", this.timestamp);
        } catch (JSONException unused) {
            // A JSONException from any put makes the method return null rather than a partly
            // filled object.
            return null;
        }
        int i5 = seed;
        // Equals seed + 21 - 2, that is seed + 19.
        next = ((i5 ^ 21) + ((i5 & 21) << 1)) - 2;
        index = next % 128;
        int i6 = index + 29;
        seed = i6 % 128;
        // Counter check: an even value aborts with a NullPointerException
        if ((i6 % 2 == 0 ? (char) 3 : '^') != 3) {
            return json;
        }
        throw null;
    }
}
