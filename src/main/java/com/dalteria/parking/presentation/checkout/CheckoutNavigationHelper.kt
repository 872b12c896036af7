/*
 * Builds the Intents that open the checkout screens by calling each activity's newIntent factory.
 * It keeps no state, so one instance can serve any caller.
 */
package com.dalteria.parking.presentation.checkout

import android.content.Context
import android.content.Intent

import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.SubscriptionsRate
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity

class CheckoutNavigationHelper {

    fun getCheckoutIntent(context: Context): Intent {
        return ReservationCheckoutActivity.newIntent(context)
    }

    /**
     * Passes the location code, lot and chosen rate straight through to
     * SubscriptionsCheckoutActivity.
     */
    fun getSubscriptionsCheckoutIntent(
        context: Context,
        locationCode: String,
        lotDetail: LotDetail,
        selectedRate: SubscriptionsRate
    ): Intent {
        return SubscriptionsCheckoutActivity.newIntent(context,locationCode,lotDetail,selectedRate)
    }
}
