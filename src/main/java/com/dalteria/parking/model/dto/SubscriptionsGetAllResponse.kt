/*
 * Wraps subscription location data and paging meta, with the HTTP code and status as strings.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsGetAllResponse(
    val data: SubscriptionsResponseLocations,
    val meta: SubscriptionsMeta,
    val httpCode: String,
    val status: String
)
