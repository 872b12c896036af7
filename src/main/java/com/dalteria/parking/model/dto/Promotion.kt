package com.dalteria.parking.model.dto

import android.os.Parcelable
import be.c_2
import kotlinx.parcelize.Parcelize

/**
 * expiresAt stays a raw String; no date parsing happens here.
 */
@Parcelize
data class Promotion(
    val id: String,
    val title: String,
    @field:c_2("expires_at")
    val expiresAt: String,
    @field:c_2("is_featured")
    val isFeatured: Boolean,
    val url: String
) : Parcelable
