/*
 * When invoked, this rebuilds the back stack as dashboard, then account, then the active monthly
 * subscriptions list, launches it, and closes the detail screen.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity

internal class CancelSubscriptionSuccess(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : () -> Unit {
    override fun invoke() {
        TaskStackBuilder.create(activity.applicationContext)
            .addNextIntent(Intent(activity.applicationContext, DashboardActivity::class.java))
            .addNextIntentWithParentStack(Intent(activity.applicationContext, AccountActivity::class.java))
            .addNextIntentWithParentStack(Intent(activity.applicationContext, ActiveMonthlySubscriptionsActivity::class.java))
            .startActivities()
        // Finishing the detail activity keeps it from staying behind the rebuilt stack, so
        // pressing back does not return to the cancelled subscription.
        activity.finish()
    }
}
