/*
 * Finishes the checkout activity and then starts the current reservation screen from it, so going
 * back does not return to checkout.
 */
package com.dalteria.parking.presentation.checkout

import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity

internal class CurrentReservationOpener(private val activity: ReservationCheckoutActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()
        activity.startActivity(CurrentReservationActivity.newIntent(context = activity))    }
}
