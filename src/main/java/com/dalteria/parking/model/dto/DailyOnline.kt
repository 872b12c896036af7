/*
 * Holds an id flag and an enabled flag, parcelable for passing between Android components.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyOnline(val id: Boolean,
                       val enabled: Boolean)
    : Parcelable
