/*
 * Reacts to a checkout error after it has been raised. It first acknowledges the error in the view
 * model, then acts on the error type: cart initialization failures return to the dashboard,
 * passport timeouts show a session-expiration modal, and some backend errors refresh the cart.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import com.dalteria.parking.R
import com.dalteria.parking.exceptions.CartInitializationException
import com.dalteria.parking.exceptions.PassportTimeoutException
import com.dalteria.parking.model.dto.BackendError
import com.dalteria.parking.network.retrofit.NetworkException
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity

class CheckoutErrorAction(
    private val activity: OnDemandCheckoutActivity,
    private val safeError: Throwable
) :
    () -> Unit {
    override fun invoke() {
        // Acknowledgement runs first, for every error type, before any navigation or modal.
        activity.viewModel.onErrorAck()

        // These checks are separate ifs, not a chain, so a matching error can still reach the
        // backend check below.
        if (safeError is CartInitializationException) {
            activity.startActivity(DashboardActivity.newIntent(activity))
        }

        if (safeError is PassportTimeoutException){
            ModalHelper.showError(
                activity,
                activity.getString(R.string.cart_session_expiration_title),
                activity.getString(R.string.cart_session_expiration_message),
                activity.getString(R.string.ok)
            )
        }

        // Anything other than a NetworkException carrying a BackendError stops here.
        val error = (safeError as? NetworkException)?.error as? BackendError ?: return

        // The first message is treated as the status. Null or empty messages give an empty string,
        // which never matches.
        val status = error.messages?.firstOrNull() ?: ""

        // Backend status "100" requires the cart to be refreshed
        if (status == "100") {
            activity.viewModel.refreshCart()
        }
    }
}
