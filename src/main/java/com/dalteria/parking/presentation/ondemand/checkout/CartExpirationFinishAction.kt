/*
 * Ends the cart-expiration flow by delegating to the activity's back navigation.
 */
package com.dalteria.parking.presentation.ondemand.checkout

class CartExpirationFinishAction(private val activity: OnDemandCheckoutActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
