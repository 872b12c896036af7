/*
 * Holds one reservation record as an immutable Kotlin data class with no behavior of its own
 * beyond the members Kotlin generates for data classes.
 */
package com.dalteria.parking.model.dto.odextention

/**
 * Equality, hashing, copy and toString use every constructor property. All properties are
 * read-only and non-nullable. Times are kept as strings, order amounts are Double, and discount
 * and totalRefund are Int.
 */
data class ReservationX(
    val barcode: String,
    val createdOn: String,
    val discount: Int,
    val ends: String,
    val entrance: String,
    val facilityAddress: String,
    val facilityName: String,
    val id: Int,
    val integrationType: String,
    val locationCode: String,
    val locationName: String,
    val orderFee: Double,
    val orderPrice: Double,
    val orderTax: Double,
    val orderTotal: Double,
    val paymentCardId: String,
    val phone: String,
    val productCode: String,
    val sequence: Int,
    val startAt: String,
    val startAtLocal: String,
    val stopAt: String,
    val stopAtLocal: String,
    val timeOffset: String,
    val timeUntilStop: TimeUntilStop,
    val timezoneAbbreviation: String,
    val totalRefund: Int,
    val vehicleId: String,
    val vehiclePlate: String,
    val workflowState: String
)
