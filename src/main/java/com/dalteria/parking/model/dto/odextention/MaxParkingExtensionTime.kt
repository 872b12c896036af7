/*
 * Expresses a maximum extension as separate day, hour and minute counts.
 */
package com.dalteria.parking.model.dto.odextention

data class MaxParkingExtensionTime(
    val days: Int,
    val hours: Int,
    val minutes: Int
)
