/*
 * Chains saving a card with retrying the subscription payment: no retry is attempted unless the
 * save succeeds, and then the activity's retryPayment is called with a nested retry callback. Each
 * outcome first stops loading and then shows a modal. A successful retry refreshes the details
 * with both the retry data and the saved card. A failed retry increments the activity's retry
 * counter and only logs.
 */
package com.dalteria.parking.presentation.subscriptions

import android.util.Log
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.RetrySubscriptionData
import com.dalteria.parking.model.dto.SavedPayment
import com.dalteria.parking.presentation.common.ModalHelper

internal class SaveCardForRetryCallback(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : ActiveMonthlySubscriptionDetailActivity.UpdatePaymentCallback {

    override fun onSuccess(data: SavedPayment) {
        // After saving the card, retry the payment
        activity.retryPayment(object : ActiveMonthlySubscriptionDetailActivity.RetryPaymentCallback {
            override fun onSuccess(retryData: RetrySubscriptionData) {
                activity.viewModel.setLoading(false)
                ModalHelper.showSuccess(
                    activity,
                    activity.getString(R.string.success),
                    activity.getString(R.string.subscriptions_retry_success_dialog),
                    activity.getString(R.string.ok)
                ) {
                    activity.refreshDetails(retryData, data)
                }
            }

            override fun onFailure(error: String) {
                activity.viewModel.setLoading(false)
                // The counter is incremented on every failed retry, before the failure modal is
                // shown; nothing in this callback resets it.
                activity.retryCounter++
                ModalHelper.showFailure(
                    activity,
                    activity.resources.getString(R.string.subscriptions_retry_failed),
                    error,
                    activity.resources.getString(R.string.ok)
                ) {
                    Log.d(activity.TAG, "Retry Payment Failed")
                }
            }
        })
    }

    /**
     * A failed save never reaches retryPayment, so the retry counter is left unchanged on this
     * path.
     */
    override fun onFailure(error: String) {
        activity.viewModel.setLoading(false)
        ModalHelper.showFailure(
            activity,
            activity.resources.getString(R.string.subscriptions_retry_save_failed),
            error,
            activity.resources.getString(R.string.ok)
        ) {
            Log.d(activity.TAG, "Error saving card for retry")
        }
    }
}
