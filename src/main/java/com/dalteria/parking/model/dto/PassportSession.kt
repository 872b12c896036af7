/*
 * Wraps a single PassportSessionValue as the session's only field.
 */
package com.dalteria.parking.model.dto

data class PassportSession(
    val value: PassportSessionValue
)
