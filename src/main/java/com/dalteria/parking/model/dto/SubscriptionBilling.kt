/*
 * Holds one subscription's billing summary as an immutable value: every date is an unparsed String
 * and every amount a Double.
 */
package com.dalteria.parking.model.dto

data class SubscriptionBilling(
    val startDate: String,
    val dateOfPurchase: String,
    val accessDate: String,
    val nextBillingDate: String,
    val billingDate2: String,
    val parkingServiceFee: Double,
    val parkingTaxes: Double,
    val grandTotal: Double,
    val lastFours: String,
    val billingDate: String,
    val parkingFee: Double,
    val endDate: String)
