/*
 * Carries the nullable inputs for a subscription checkout step: remote vehicles, message text, a
 * quote Bundle and an Activity.
 */
package com.dalteria.parking.model.dto

import android.app.Activity
import android.os.Bundle
import com.dalteria.parking.model.internal.VehicleInfo

data class SubscriptionsCheckoutVehicleItem(
    val vehicles: List<VehicleInfo.Remote>?,
    val msg: String?,
    val quoteBodyBundle: Bundle?,
    val activity: Activity?
)
