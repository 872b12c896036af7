/*
 * Checked exception that carries only a message and no cause.
 */
package com.solretix.dependencies.internal.nimbusds.jose;

public class KeyLengthException extends Exception {
    public KeyLengthException(String message) {
        super(message);
    }
}
