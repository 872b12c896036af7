/*
 * Describes a parcelable card record; only cardId is always required, and account may be left out
 * at construction.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferredCard(
    val cardId: String,
    val userId: String?,
    val issued: String?,
    val account: String = ""
) : Parcelable
