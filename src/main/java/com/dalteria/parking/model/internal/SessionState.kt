/*
 * Enumerates the three states a session can be in.
 */
package com.dalteria.parking.model.internal

enum class SessionState {
    IDLE,
    SIGNED_IN,
    SIGNED_OUT
}
