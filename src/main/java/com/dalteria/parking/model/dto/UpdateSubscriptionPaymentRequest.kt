/*
 * Request holding a subscription id and a payment card id, both required strings.
 */
package com.dalteria.parking.model.dto

data class UpdateSubscriptionPaymentRequest(
    val subscriptionId: String,
    val paymentCardId: String
)
