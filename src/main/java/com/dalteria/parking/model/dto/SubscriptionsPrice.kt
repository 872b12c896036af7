/*
 * Pairs a billing-dates string with its numeric amount.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsPrice(
    val billingDates: String,
    val amount: Double
)
