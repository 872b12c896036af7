/*
 * Holds a location's name, address, contact number and hours as strings.
 */
package com.dalteria.parking.model.dto

data class RetryLocation(
    val locationName: String,
    val locationAddress: String,
    val locationContactNo: String,
    val locationHoursOfOperation: String,
)
