package com.dalteria.parking.model.dto

/**
 * Subscription Query
 */
data class SubscriptionsQuery(
    val locationCodes: List<String>,
    val status: String,
    val effectiveStartDate: String,
    val productType: String? = null,
    val accessCode: String? = null
)
