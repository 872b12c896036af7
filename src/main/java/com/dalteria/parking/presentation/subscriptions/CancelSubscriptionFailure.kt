/*
 * Logs the supplied error message under the detail activity's tag when invoked as a no-argument
 * action.
 */
package com.dalteria.parking.presentation.subscriptions

import android.util.Log

internal class CancelSubscriptionFailure(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
    private val errorMessage: String,
) : () -> Unit {
    override fun invoke() {
        Log.d(activity.TAG, errorMessage)
    }
}
