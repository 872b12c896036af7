/*
 * Groups the subscription rates for one location code, with a flag for private rates.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsLocation(
    val locationCode: String,
    val hasPrivateRates: Boolean,
    val rates: List<SubscriptionsRate>
)
