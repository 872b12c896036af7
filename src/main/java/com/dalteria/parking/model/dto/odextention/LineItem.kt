/*
 * Holds one order line's prices, reservation start and stop strings and workflow state; only
 * totalPrice is a Double.
 */
package com.dalteria.parking.model.dto.odextention

data class LineItem(
    val addOn: Int,
    val addOnPrice: Int,
    val completedAt: String,
    val formattedReservationStart: String,
    val formattedReservationStop: String,
    val id: Int,
    val price: Int,
    val rateId: Int,
    val totalPrice: Double,
    val workflowState: String
)
