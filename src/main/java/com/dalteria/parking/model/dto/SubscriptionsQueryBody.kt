package com.dalteria.parking.model.dto

/**
 * Wrapper for Subscription Query
 */
data class SubscriptionsQueryBody(
    val query: SubscriptionsQuery,
    val checkAvailability: Boolean? = null
)
