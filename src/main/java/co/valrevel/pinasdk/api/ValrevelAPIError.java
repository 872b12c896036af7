package co.valrevel.pinasdk.api;

import androidx.annotation.Keep;

/**
 * errorDetails is the server's error body, or the failure message when no answer came back.
 */
@Keep
public class ValrevelAPIError {
    String errorDetails;

    public ValrevelAPIError(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public String getErrorDetails() {
        return errorDetails;
    }
}
