/*
 * Parcelable address value; only the first address line is optional, defaulting to null.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val address_line_1: String? = null,
    val city: String,
    val country_code: String,
    val postal_code: String,
    val state: String
) : Parcelable
