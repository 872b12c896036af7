/*
 * Holds one parking reservation as immutable values: facility, vehicle, time window, order amounts
 * and workflow state.
 */
package com.dalteria.parking.model.dto.odextention

/**
 * Start and stop times come both plain and local, beside a timeOffset string; the class never
 * reconciles them.
 */
data class Reservation(
    val barcode: String,
    val createdOn: String,
    val discount: Int,
    val facilityAddress: String,
    val facilityName: String,
    val id: Int,
    val integrationType: String,
    val locationCode: String,
    val orderFee: Double,
    val orderPrice: Double,
    val orderTax: Double,
    val orderTotal: Double,
    val paymentCardId: String,
    val productCode: String,
    val sequence: Int,
    val startAt: String,
    val startAtLocal: String,
    val stopAt: String,
    val stopAtLocal: String,
    val timeOffset: String,
    val totalRefund: Int,
    val vehicleId: String,
    val vehiclePlate: String,
    val workflowState: String
)
