/*
 * Response envelope with string HTTP code and status, nullable errors, payload.
 */
package com.dalteria.parking.model.dto

data class RetrySubscriptionPaymentResponse(
    val httpCode: String,
    val status: String,
    val errors: List<String>?,
    val data: RetrySubscriptionData
)
