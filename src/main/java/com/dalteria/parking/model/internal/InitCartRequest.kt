/*
 * Carries the inputs for starting a parking cart as one Parcelable value, so it can be passed
 * between Android components in a Bundle or Intent.
 */
package com.dalteria.parking.model.internal

import android.os.Parcelable
import com.dalteria.parking.model.dto.VehicleSizeType
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class InitCartRequest(
    val enterDateTime: DateTime,
    val exitDateTime: DateTime,
    val event: Long,
    val lotId: String,
    val productId: String,
    val accessCode: String?,
    val token: String? = null,
    val vehicleSizeType: VehicleSizeType,
    val allowExitWhenClosed: Int
) : Parcelable
