/*
 * Immutable value pairing a date string and timezone fields with separate day, hour and minute
 * counts.
 */
package com.dalteria.parking.model.dto.passport

data class MaxParkingTime(
    val date: String,
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val timezone: String,
    val timezone_type: Int
)
