/*
 * IllegalStateException whose getCause returns the public cause field, null until assigned.
 */
package com.solretix.a;

public final class WrappedStateException extends IllegalStateException {
    public Throwable cause;

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
