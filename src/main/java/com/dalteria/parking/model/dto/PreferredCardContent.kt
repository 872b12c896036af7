/*
 * Holds a nullable title and description, parcelable for passing between Android components.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreferredCardContent(
    val title: String?,
    val description: String?,
) : Parcelable
