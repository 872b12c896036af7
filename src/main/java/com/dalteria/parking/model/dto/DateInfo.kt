/*
 * Carries a date string with its timezone name and numeric timezone type, parcelable for Android.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class DateInfo(val date: String, @SerializedName("timezone_type") val timezoneType: Int, val timezone: String)
    : Parcelable
