/*
 * Response type of ValrevelAPI.validate; the Gson converter fills status and message, which are
 * read through getters.
 */
package co.valrevel.pinasdk.api.models;

import androidx.annotation.Keep;

@Keep
public class ValidationResponse {
    boolean status;
    String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
