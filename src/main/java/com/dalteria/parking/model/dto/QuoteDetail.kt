/*
 * Holds one quote's cost, availability and timing as parsed by Gson, with each annotated field
 * bound to the snake_case JSON key named in its annotation.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation, such as currency, available and transient, match JSON keys of the
 * same name; cost and all times stay strings, and extendedDurationMinutes is the only nullable
 * field.
 */
data class QuoteDetail(
    @SerializedName("total_cost") val totalCost: String,
    @SerializedName("pricing_lines") val priceLines: List<Any>,
    @SerializedName("product_id") val productId: Long,
    @SerializedName("product_status") val productStatus: String,
    val currency: String,
    val available: Boolean,
    val transient: Boolean,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("stop_at") val stopAt: String,
    @SerializedName("has_inventory") val hasInventory: Boolean,
    @SerializedName("has_enough_schedules") val hasEnoughSchedules: Boolean,
    @SerializedName("available_units") val availableUnits: Int,
    @SerializedName("duration_minutes") val durationMinutes: Int,
    @SerializedName("extended_stop_at") val extendedStopAt: String,
    @SerializedName("extended_duration_minutes") val extendedDurationMinutes: Int?,
    @SerializedName("within_purchase_limits") val withinPurchaseLimits: Boolean,
    @SerializedName("access_code") val accessCode: String,
    @SerializedName("original_stop_at") val originalStopAt: String,
    @SerializedName("event_id") val eventId: Long,
    @SerializedName("duration_text") val durationText: String
)
