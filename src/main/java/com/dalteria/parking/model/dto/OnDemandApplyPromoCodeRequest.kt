/*
 * Describes a request to apply a promo code to an on-demand purchase: the entries, a payment with
 * an optional promo code, and the sale type. Two private fields fix the order type and device
 * type. Because they are not constructor parameters, equals, hashCode and toString ignore them.
 */
package com.dalteria.parking.model.dto

data class OnDemandApplyPromoCodeRequest (
        val entry: List<Entry>,
        val payment: Payment,
        val saleType: SaleType
) {

    private val orderType: PurchaseType = PurchaseType.ON_DEMAND
    private val deviceType: DeviceType = DeviceType.ANDROID_MOBILE_APP

    data class Entry(
            val locationCode: String,
            val startAt: String,
            val stopAt: String,
            val addOn: Int,
            val quantity: Int,
            val reservationToken: String,
            val productId: String,
            val eventId: String?,
            val accessCode: String?
    )

    data class Vehicle(
            val id: String? = null,
            val licensePlate: String? = null
    )

    data class Payment(
            val promoCode: String?
    )
}
