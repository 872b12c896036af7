/*
 * Describes a rate by title, price text and access-code flag; @Parcelize generates the Parcelable
 * code.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rate(
    val title: String,
    val rateHasAccessCode: Boolean,
    val price: String,
) : Parcelable
