/*
 * Holds one on-demand order as a plain immutable record of its prices, guests, line items,
 * payments, reservations and transactions, with no logic of its own.
 */
package com.dalteria.parking.model.dto.odextention

/**
 * Every property is non-nullable and has no default, so each one needs a value at construction.
 * Amounts are split between Double and Int fields, so only grandTotal, totalFee, totalPrice and
 * totalTax can carry fractions. Times stay as unparsed Strings.
 */
data class OnDemandOrder(
    val addOnPrice: Int,
    val createdAt: String,
    val createdOn: String,
    val deviceType: String,
    val emailConsent: Boolean,
    val entryMethodType: String,
    val eventOnly: Boolean,
    val exitMethodType: String,
    val grandTotal: Double,
    val guests: List<Guest>,
    val id: Int,
    val lineItems: List<LineItem>,
    val maxParkingExtensionTime: MaxParkingExtensionTime,
    val micrositeId: Int,
    val orderType: String,
    val parkingInstructions: String,
    val payments: List<Payment>,
    val quotedRegularPrice: Int,
    val reservationToken: String,
    val reservations: List<ReservationX>,
    val saleType: String,
    val secondsSinceModified: Int,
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
