/*
 * Request for applying a promo code: entry is an untyped map, and payment may be null.
 */
package com.dalteria.parking.model.dto

class ApplyPPromoCodeRequest(
    val allowExitWhenClosed: Boolean,
    val entry : HashMap<String,Any?>,
    val payment: Payment?,
) {
    /**
     * Fixed in the body, so no constructor argument can change this or the device type.
     */
    val purchaseType : PurchaseType = PurchaseType.STANDARD
    val deviceType: DeviceType = DeviceType.ANDROID_MOBILE_APP

    data class Payment (
        val promoCode: String?)

    data class Entry(
        val accessCode : String?,
        val locationCode: String,
        val quantity: String,
        val productId: String,
        val startAt: String,
        val stopAt: String,
        val addOn: Int,
        val eventId : Long?)

}
