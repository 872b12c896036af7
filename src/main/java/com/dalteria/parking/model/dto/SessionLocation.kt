package com.dalteria.parking.model.dto

/**
 * Where the device was when the session was started.
 */
data class SessionLocation(
    val lat: Double,
    val long: Double
)
