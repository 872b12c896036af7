/*
 * Describes a promotion that is parcelable through @Parcelize, with Gson mapping the expires_at
 * and is_featured JSON keys onto camel-case fields.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Promotion(
    val id: String,
    val title: String,
    @field:SerializedName("expires_at")
    val expiresAt: String,
    @field:SerializedName("is_featured")
    val isFeatured: Boolean,
    val url: String
) : Parcelable
