/*
 * Holds one quote entry; only accessCodeError may be null, every other field is required.
 */
package com.dalteria.parking.model.dto

data class ProsQuote(
    val locationCode: String,
    val priceAmount: Double,
    val totalAmount: Double,
    val accessCodeError: String?,
    val rateId: String,
    val eventId: String,
    val cache: String
)
