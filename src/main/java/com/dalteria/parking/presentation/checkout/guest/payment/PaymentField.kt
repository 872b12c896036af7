/*
 * Names the four card-entry fields: number, expiration, CVV and ZIP code.
 */
package com.dalteria.parking.presentation.checkout.guest.payment

enum class PaymentField {
    NUMBER,
    EXPIRATION,
    CVV,
    ZIPCODE
}
