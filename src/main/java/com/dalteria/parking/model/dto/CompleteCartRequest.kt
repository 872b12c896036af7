/*
 * Holds the data for completing a parking cart: a list of timed parking entries, the payment
 * details and a flag for exiting when closed.
 */
package com.dalteria.parking.model.dto

data class CompleteCartRequest(
    val allowExitWhenClosed: Boolean,
    val entry: List<Entry>,
    val payment: Payment,
) {
    /**
     * Declared in the body, not the constructor, so every instance has this value and the
     * generated equals, hashCode, copy and toString ignore it; the same holds for deviceType.
     */
    val purchaseType: PurchaseType = PurchaseType.STANDARD

    val deviceType: DeviceType = DeviceType.ANDROID_MOBILE_APP

    /**
     * Times and quantity are plain strings, so no format is checked here.
     */
    data class Entry(
        val quantity: String,
        val startAt: String,
        val stopAt: String,
        val vehicleInfo: VehicleInfo?,
        val addOn: Int,
        val eventId: Long?,
        val locationCode: String,
        val accessCode: String?,
    )

    /**
     * Every field has a default, so VehicleInfo() is valid; both flags are nullable but start at
     * false.
     */
    data class VehicleInfo(
        val id: String? = null,
        val licensePlate: String? = null,
        val licensedState: String? = null,
        val smsPlateConsent: Boolean? = false,
        val licenseUnknown: Boolean? = false,
    )

    /**
     * Only phone and emailConsent lack defaults, so each Payment must supply them.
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
        val promoCode: String? = null,
        val phone: String?,
        val emailConsent: Boolean,
        val squarePay: SquarePay? = null,
    )
}
