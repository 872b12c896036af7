/*
 * Holds one fee entry: its name, a Double amount and a rate kept as text.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsFee(
    val name: String,
    val amount: Double,
    val rate: String
)
