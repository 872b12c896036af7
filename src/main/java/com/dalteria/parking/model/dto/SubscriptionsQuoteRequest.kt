/*
 * Holds three string fields naming a location, a start date and a subscription for a quote.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsQuoteRequest(val locationCode: String, val startDate: String, val subscriptionId: String)
