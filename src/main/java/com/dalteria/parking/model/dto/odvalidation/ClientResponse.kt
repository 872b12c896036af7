/*
 * Holds one order record as immutable values: identifiers, vehicle and location, totals, workflow
 * state, timezone offsets and nested lists. Line items and payments use this package's types,
 * while reservations and transactions reuse the nested types of EndOrder.
 */
package com.dalteria.parking.model.dto.odvalidation

import com.dalteria.parking.model.dto.EndOrder

/**
 * Only coupon is declared var, so it is the one property that can be reassigned after
 * construction.
 */
data class ClientResponse(
    val bid: String,
    var coupon: String,
    val createdAt: String,
    val createdOn: String,
    val deviceType: String,
    val entryMode: String,
    val grandTotal: Int,
    val id: Int,
    val isValidationEnabled: String,
    val lineItems: List<LineItem>,
    val locationName: String,
    val orderType: String,
    val payments: List<Payment>,
    val reservationToken: String,
    val reservations: List<EndOrder.Reservation>,
    val saleType: String,
    val totalDiscount: Double,
    val totalFee: Double,
    val totalPrice: Double,
    val totalRefund: Double,
    val totalTax: Double,
    val transactions: List<EndOrder.Transaction>,
    val uid: Int,
    val updatedAt: String,
    val vehicleNo: String,
    val workflowState: String,
    val timezoneoffset:String,
    val timezonedstoffset:String
)
