/*
 * Daily cart reservation record made Parcelable so it can pass between Android components.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates parceling code from the primary constructor properties.
 */
@Parcelize
data class DailyCartReservation(
    val workflowState: String,
    val id: Long,
    val orderTotal: Double,
    val locationCode: String,
    val productCode: String,
    val startAt: String,
    val stopAt: String,
    val startAtLocal: String,
    val stopAtLocal: String,
    val startAtLocalWithOffset: String,
    val stopAtLocalWithOffset: String,
    val timeOffset: String
) : Parcelable
