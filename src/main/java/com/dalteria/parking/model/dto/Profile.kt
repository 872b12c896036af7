/*
 * Holds a user's name, email, optional phone, vehicle, contact and payment-card lists, and flags
 * for SMS, auto-charge consent and a failed payment.
 */
package com.dalteria.parking.model.dto

data class Profile(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val vehicles: List<Vehicle>,
    val contacts: List<Contact>,
    val paymentCards: List<PaymentItem>,
    val allowSms: Boolean,
    val autoChargeConsent: Boolean,
    val hasFailedPayment: Boolean,
    val failedResourceId: String?,
    val personalQRCode: String?
)
