/*
 * Gives one map location its private-rate flag and a price range whose bounds may be null.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsMapLocation(
    val locationCode: String,
    val hasPrivateRates: Boolean,
    val minPrice: String?,
    val maxPrice: String?,
)
