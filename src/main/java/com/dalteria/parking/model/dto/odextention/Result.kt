/*
 * Holds one order as an immutable value: flat totals and state fields, plus lists of guests, line
 * items, payments, reservations and transactions, with no logic of its own.
 */
package com.dalteria.parking.model.dto.odextention

/**
 * Timestamps stay unparsed strings, and amounts mix Int and Double, so callers convert before
 * comparing or summing.
 */
data class Result(
    val addOnPrice: Int,
    val createdAt: String,
    val createdOn: String,
    val deviceType: String,
    val emailConsent: Boolean,
    val entryMethodType: String,
    val exitMethodType: String,
    val grandTotal: Double,
    val guests: List<Guest>,
    val id: Int,
    val lineItems: List<LineItem>,
    val micrositeId: Int,
    val orderType: String,
    val payments: List<Payment>,
    val quotedRegularPrice: Int,
    val reservationToken: String,
    val reservations: List<Reservation>,
    val saleType: String,
    val sessionStartAtLocal: String,
    val sessionStopAtLocal: String,
    val totalDiscount: Int,
    val totalFee: Double,
    val totalPrice: Double,
    val totalRefund: Int,
    val totalTax: Double,
    val transactions: List<Transaction>,
    val updatedAt: String,
    val workflowState: String
)
