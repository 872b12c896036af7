/*
 * Describes one product; description and image are nullable, defaulting to null in constructor
 * calls.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class QuoteProduct(
    val id: String,
    val name: String,
    val description: String? = null,
    val image: String? = null,
    @SerializedName("vehicle_visibility") val vehicleVisibility: String
)
