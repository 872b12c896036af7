package com.dalteria.parking.model.dto

/**
 * Subscription Quote
 */
data class SubscriptionsQuote(
    val subscriptionId: String,
    val basePrice: String,
    val totalDueToday: Double,
    val totalTax: Double,
    val totalFees: String,
    val nextBillingDate: String,
    val accessDates: String,
    val prices: List<SubscriptionsPrice>?,
    val taxes: List<SubscriptionsTax>?,
    val fees: List<SubscriptionsFee>?,
    val attempt: String,
    val taxFeeJson: String,
    val accessEndDate: String,
    val billingType: String,
    val customerFacingDescription: String
)
