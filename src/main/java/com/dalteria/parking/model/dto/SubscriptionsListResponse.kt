/*
 * Response holding the active subscriptions, with the HTTP code and status as strings.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsListResponse(
    val httpCode: String,
    val status: String,
    val data: ActiveSubscriptions
)
