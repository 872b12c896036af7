/*
 * Reports the outcome of updating a subscription's payment method on the detail screen. Both
 * outcomes stop the loading state first and then show a modal through ModalHelper. On success, the
 * activity is also marked as saved, and the block passed with the modal hides the save button and
 * the payment-failed dialog. On failure, the block clears the loading flag and goes back.
 */
package com.dalteria.parking.presentation.subscriptions

import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.model.dto.SavedPayment
import com.dalteria.parking.presentation.common.ModalHelper

internal class PaymentMethodUpdateCallback(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : ActiveMonthlySubscriptionDetailActivity.UpdatePaymentCallback {

    override fun onSuccess(data: SavedPayment) {
        activity.viewModel.setLoading(false)
        activity.saved = true
        activity.viewModel.loadingDataLiveData.setValue(false)
        // The message argument joins the card type and the last four digits with an asterisk; for
        // example, card type X and digits 1234 give X*1234.
        ModalHelper.showSuccess(
            activity,
            activity.getString(R.string.success),
            activity.getString(
                R.string.payment_method_update_success,
                data.paymentCardType + "*" + data.lastFourDigits
            ),
            activity.getString(R.string.ok)
        ) {
            activity.binding.saveChangesButton.visibility = View.GONE
            activity.binding.paymentFailedDialog.hide()
        }
    }

    override fun onFailure(error: String) {
        activity.viewModel.setLoading(false)
        ModalHelper.showError(
            activity,
            activity.getString(R.string.generic_error_title),
            error,
            activity.getString(R.string.ok)
        ) {
            activity.viewModel.loadingDataLiveData.setValue(false)
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
