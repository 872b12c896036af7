/*
 * Parcelable carrier for a code, treated as SMS unless isSMS is false.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SMSBundle(
    val code: String,
    val isSMS: Boolean = true
) : Parcelable
