/*
 * Parcelable quote whose price, tax and serviceFee fields are filled from the JSON keys
 * grandTotal, totalTax and totalPrice, and may be null.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Dates, times and amounts are all kept as strings.
 */
@Parcelize
data class SampleQuote(
    val orderId: String,
    val name: String,
    val startDate: String,
    val endDate: String,
    val startTime: String,
    val endTime: String,
    @SerializedName("grandTotal")
    val price: String?,
    @SerializedName("totalTax")
    val tax: String?,
    @SerializedName("totalPrice")
    val serviceFee:String?,
    val timeZone: String,
    val isValidated: Boolean
): Parcelable
