// Stand-in for com.hps.integrator.entities.serialization.HpsToken (Heartland SDK, not served here): a token value or an error.
package com.hps.integrator.entities.serialization;

/**
 * Carries a token value and a code-and-message Error, set only by constructors.
 */
public class HpsToken {
    private String tokenValue;
    private Error error;

    public HpsToken(String tokenValue, Error error) {
        this.tokenValue = tokenValue;
        this.error = error;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public Error getError() {
        return error;
    }

    public static class Error {
        private final String code;
        private final String message;

        public Error(String code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
