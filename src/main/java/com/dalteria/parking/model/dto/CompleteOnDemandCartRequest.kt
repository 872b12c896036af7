/*
 * Carries what is needed to complete an on-demand cart: booking entries, sale type, payment
 * details, an optional parent order id and an extension URL.
 */
package com.dalteria.parking.model.dto

data class CompleteOnDemandCartRequest(
    val entry: List<Entry>,
    val saleType: SaleType,
    val payment: Payment,
    val parentOrderId: String?,
    val extensionURL: String,
) {
    /**
     * These are declared in the body, not the constructor, so every instance reports ON_DEMAND and
     * ANDROID_MOBILE_APP, and both are left out of equals, hashCode, copy and toString.
     */
    val purchaseType: PurchaseType = PurchaseType.ON_DEMAND
    val deviceType: DeviceType = DeviceType.ANDROID_MOBILE_APP

    data class Entry(
        val locationCode: String,
        val startAt: String,
        val stopAt: String,
        val quantity: Int,
        val vehicleInfo: Vehicle?,
        val reservationToken: String,
        val eventId: String?,
        val accessCode: String?
    )

    data class Vehicle(
        val id: String? = null,
        val licensePlate: String? = null,
        val licensedState: String? = null
    )

    /**
     * Every field defaults to null except promoCode and emailConsent, which callers must always
     * pass; emailConsent cannot be null.
     */
    data class Payment(
        val id: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val paymentCardType: PaymentCardType? = null,
        val expirationMonth: String? = null,
        val expirationYear: String? = null,
        val lastFourDigits: String? = null,
        val authorizationToken: String? = null,
        val postalCode: String? = null,
        val phone: String? = null,
        val smsConsent: Boolean? = null,
        val promoCode: String?,
        val emailConsent: Boolean,
        val squarePay: SquarePay? = null
    )
}
