/*
 * Logs that the selected subscription's location code is no longer available; if there is no
 * selection, the string template prints null in its place.
 */
package com.dalteria.parking.presentation.subscriptions

import android.util.Log

internal class LocationUnavailableLogAction(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : () -> Unit {
    override fun invoke() {
        Log.d(
            activity.TAG,
            "Location: ${activity.selectedSubscription?.locationCode} is no longer available",
        )
    }
}
