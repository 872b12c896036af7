// Stand-in for sqip.GooglePayNonceResult (Square In-App Payments SDK, not served here).
package sqip;

public final class GooglePayNonceResult {
    private final Success successValue;
    private final Error errorValue;

    private GooglePayNonceResult(Success successValue, Error errorValue) {
        this.successValue = successValue;
        this.errorValue = errorValue;
    }

    /**
     * Only errors are built here, so isSuccess stays false; the real SDK also returns successes
     * carrying a nonce.
     */
    public static GooglePayNonceResult error(String message) {
        return new GooglePayNonceResult(null, new Error(message));
    }

    public boolean isSuccess() {
        return successValue != null;
    }

    public boolean isError() {
        return errorValue != null;
    }

    public Success getSuccessValue() {
        return successValue;
    }

    public Error getErrorValue() {
        return errorValue;
    }

    public static final class Success {
        private final String nonce;

        public Success(String nonce) {
            this.nonce = nonce;
        }

        public String getNonce() {
            return nonce;
        }
    }

    public static final class Error {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
