/*
 * Pairs the map locations with paging metadata, plus the HTTP code and status as text.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsMapResponse(
    val data: SubscriptionsMapResponseLocations,
    val meta: SubscriptionsMeta,
    val httpCode: String,
    val status: String
)
