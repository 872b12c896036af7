/*
 * Pairs a method string with an id, parcelable for passing between Android components.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyPrepurchase(val method: String,
                            val id: String) : Parcelable
