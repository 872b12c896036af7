/*
 * Holds one entry's location, product, quantity and time window, an optional payment promo code,
 * and the exit-when-closed flag.
 */
package com.dalteria.parking.model.dto

class ApplyPromoCodeRequest(
    val allowExitWhenClosed: Boolean,
    val entry: Entry,
    val payment: Payment?,
) {
    /**
     * Set in the class body, so every request carries these two fixed values.
     */
    val purchaseType: PurchaseType = PurchaseType.STANDARD
    val deviceType: DeviceType = DeviceType.ANDROID_MOBILE_APP

    data class Entry(
        val accessCode: String?,
        val locationCode: String,
        val quantity: String,
        val productId: String,
        val startAt: String,
        val stopAt: String,
        val addOn: Int,
        val eventId: Long?,
    )

    data class Payment(
        val promoCode: String?,
    )
}
