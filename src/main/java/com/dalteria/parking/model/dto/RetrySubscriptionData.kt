/*
 * Bundles order id, content root, customer, billing, location and product together.
 */
package com.dalteria.parking.model.dto

data class RetrySubscriptionData(
    val orderId: String,
    val contentRoot: String,
    val customer: Customer,
    val billing: SubscriptionBilling,
    val location: RetryLocation,
    val product: SubscriptionProduct
)
