/*
 * Holds extension and stop permission flags plus integer comp, grace and repark lockout values.
 */
package com.dalteria.parking.model.dto.passport

data class Settings(
    val allows_extensions: Boolean,
    val allows_stops: Boolean,
    val comp_time: Int,
    val grace_time: Int,
    val repark_lockout: Int
)
