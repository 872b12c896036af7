/*
 * Wraps a quote payload together with an HTTP code and status, both kept as strings.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsQuoteResponse(val httpCode: String, val status: String, val data: SubscriptionsQuote)
