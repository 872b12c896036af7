/*
 * Holds a quote for one location and rate; both amounts may be null.
 */
package com.dalteria.parking.model.dto

data class OnDemandQuote(val locationCode: String, val priceAmount: Double?,
                         val totalAmount: Double?, val rateId: Long,
                         val eventId: String)
