/*
 * Request payload for an on-demand cart with booking entries.
 */
package com.dalteria.parking.model.dto

data class CreatedOnDemandCartRequest(
    val entry: List<Entry>,
    val saleType: SaleType
) {
    /**
     * Body-declared, so these fixed values stay out of equals, hashCode, copy and toString.
     */
    val purchaseType: PurchaseType = PurchaseType.ON_DEMAND
    val deviceType: DeviceType = DeviceType.ANDROID_MOBILE_APP

    data class Entry(
        val locationCode: String,
        val startAt: String,
        val stopAt: String,
        val quantity: Int,
        val eventId: String?,
        val accessCode: String?
    )
}
