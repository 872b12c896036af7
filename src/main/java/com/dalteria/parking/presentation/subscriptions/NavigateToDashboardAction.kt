/*
 * Starts the dashboard activity from the detail activity using the intent from
 * DashboardActivity.newIntent; the detail screen itself is not finished.
 */
package com.dalteria.parking.presentation.subscriptions

import com.dalteria.parking.presentation.dashboard.DashboardActivity

internal class NavigateToDashboardAction(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(DashboardActivity.newIntent(activity))
    }
}
