/*
 * Pairs a subscription product's name with its customer-facing description, both non-null Strings.
 */
package com.dalteria.parking.model.dto

data class SubscriptionProduct (
    val productName: String,
    val customerFacingDescription: String
)
