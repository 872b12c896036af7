/*
 * Describes a subscription order, keeping its prices and dates as strings beside a Fee breakdown
 * and a workflow state.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsOrderObject(
    val subscriptionOrderId: String,
    val accessPeriod: String,
    val nextBillingDate: String,
    val priceTotals: String,
    val addOnPrice: String,
    val priceBreakdown: Fee,
    val totalDueToday: String,
    val workflowState: String
)
