/*
 * Ends checkout after a completed purchase. It finishes the checkout activity and starts a fresh
 * stack with the dashboard beneath the purchased lot's subscription detail screen, so that back
 * from the detail screen returns to the dashboard.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.dalteria.parking.SubscriptionsDetailActivity
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.presentation.dashboard.DashboardActivity

private class CheckoutCompleteNavigation(private val checkout: SubscriptionsCheckoutActivity) : () -> Unit {
    override fun invoke() {
        checkout.finish()
        // lotDetail must be set by this point; a null here throws after finish has already run.
        val detail: LotDetail = checkout.lotDetail!!
        // Back stack: dashboard first, then the subscription detail screen on top
        TaskStackBuilder.create(checkout)
            .addNextIntent(Intent(checkout.activity, DashboardActivity::class.java))
            .addNextIntentWithParentStack(SubscriptionsDetailActivity.newIntent(checkout.activity, checkout.locationCode
                .toString(), detail, false))
            .startActivities()
    }

}
