package com.dalteria.parking.presentation.subscriptions

import android.content.Intent
import b0.d0_2
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity

internal class CancelSubscriptionSuccess(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : () -> Unit {
    /**
     * Intents are added in the order dashboard, account, then subscription list. This detail
     * screen is finished only after that call chain returns.
     */
    override fun invoke() {
        d0_2.h(activity.applicationContext)
            .a(Intent(activity.applicationContext, DashboardActivity::class.java))
            .d(Intent(activity.applicationContext, AccountActivity::class.java))
            .d(Intent(activity.applicationContext, ActiveMonthlySubscriptionsActivity::class.java))
            .j()
        activity.finish()
    }
}
