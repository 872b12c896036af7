/*
 * A promo code action: apply a new code, or remove the given one.
 */
package com.dalteria.parking.presentation.ondemand.checkout

sealed class PromoCode {
    object Apply : PromoCode()
    data class Remove(val promoCode: String) : PromoCode()
}
