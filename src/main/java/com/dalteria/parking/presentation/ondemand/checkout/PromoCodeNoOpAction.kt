/*
 * A promo code action that does nothing when invoked, shared as a single object.
 */
package com.dalteria.parking.presentation.ondemand.checkout

object PromoCodeNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
