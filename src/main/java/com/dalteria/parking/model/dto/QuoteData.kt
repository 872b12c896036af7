/*
 * Carries a quote with its fees, times, zone, vehicle and session; @Parcelize generates the
 * Parcelable code for passing it between Android components.
 */
package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteData(
		val account_id: String,
		val duration: Int,
		val end_time: String,
		val expires: String,
		val fees: Fee,
		val id: String,
		val start_time: String,
		val total_fees: TotalFees,
		val zone_id: String,
		val vehicle: PassportVehicle,
		val sessionId: String
) : Parcelable
