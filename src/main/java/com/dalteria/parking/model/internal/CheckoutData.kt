/*
 * Bundles what a checkout gathers: a required product description plus optional cart, personal,
 * vehicle, payment, promo and access-code details.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.DailyCart
import com.dalteria.parking.model.dto.ParkingCredentials
import org.joda.time.DateTime

data class CheckoutData(
        val productInfo: ProductInfo,
        val dailyCart: DailyCart? = null,
        val personalInfo: PersonalInfo? = null,
        val vehicleInfo: VehicleInfo? = null,
        val paymentInfo: PaymentInfo? = null,
        var promoCode: String? = null,
        val eventId: Long? = null,
        val accessCode: String? = null,
        val isAccessCodeApplied: Boolean? = null) {

    /**
     * Always true, whatever the rest of the data holds.
     */
    val requestVehicleVisibility: Boolean get() = true

    /**
     * Identifies the lot and product and the parking window from start to end; credentials may be
     * absent.
     */
    data class ProductInfo(
            val lotId: String,
            val productId: String,
            val lotName: String,
            val start: DateTime,
            val end: DateTime,
            val lotEntrance: String,
            val parkingCredentials: ParkingCredentials?)
}
