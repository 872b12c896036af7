/*
 * Carries the location, plate, state, duration and extension flag for a quote request.
 */
package com.dalteria.parking.model.dto

data class PassportQuoteBody(
    val locationCode: String,
    val vehiclePlate: String,
    val vehicleState: String,
    val duration: Int,
    val isExtension: Boolean,
    val sessionId: String = ""
)
