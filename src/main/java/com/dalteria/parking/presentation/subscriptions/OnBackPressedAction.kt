/*
 * Delegates to the detail activity's back-press dispatcher, so registered back callbacks run as
 * they would for a real back press.
 */
package com.dalteria.parking.presentation.subscriptions

internal class OnBackPressedAction(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
