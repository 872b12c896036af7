/*
 * Reacts to a cart error when invoked: an initialization failure opens the dashboard, a cart
 * failure asks the view model to refresh the cart, and a null or any other error does nothing.
 */
package com.dalteria.parking.presentation.checkout

import com.dalteria.parking.exceptions.CartFailureException
import com.dalteria.parking.exceptions.CartInitializationException
import com.dalteria.parking.presentation.dashboard.DashboardActivity

internal class CartErrorHandler(
    private val safeError: Throwable?,
    private val activity: ReservationCheckoutActivity
) : () -> Unit {
    override fun invoke() {
        if (safeError is CartInitializationException) {
            activity.startActivity(DashboardActivity.newIntent(context = activity))
        }
        if (safeError is CartFailureException) {
            activity.viewModel.refreshCart()
        }
    }
}
