/*
 * Checkout payload where quantity is an Int, addOn a Boolean, and everything else a String.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsCheckoutBody(
    val quantity: Int,
    val startAt: String,
    val locationCode: String,
    val addOn: Boolean,
    val subscriptionId: String,
    val accessCode: String
)
