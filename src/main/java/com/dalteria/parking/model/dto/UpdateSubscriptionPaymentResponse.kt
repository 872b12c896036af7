/*
 * Response with the HTTP code and status as strings, plus a non-null SavedPayment in data.
 */
package com.dalteria.parking.model.dto

data class UpdateSubscriptionPaymentResponse(
    val httpCode: String,
    val status: String,
    val data: SavedPayment
)
