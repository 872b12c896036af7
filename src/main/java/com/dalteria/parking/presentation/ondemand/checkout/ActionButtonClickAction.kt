/*
 * Maps the checkout screen's current action-button state to one step of the on-demand checkout:
 * open the personal-info screen, open the add-payment screen, show the payment selection dialog,
 * or complete the purchase. Completion takes one of three routes: the passport checkout on a
 * background thread, the view model's regular completion, or Google Pay. It implements () -> Unit,
 * so it can be handed over as a plain click handler. It reads everything from the activity when it
 * is invoked, and any state without a branch does nothing.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.content.Intent
import android.util.Log
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.PassportUser
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity

class ActionButtonClickAction(
    private val actionButtonState: ActionButtonState,
    private val activity: OnDemandCheckoutActivity
) :
    () -> Unit {
    override fun invoke() {
        when (actionButtonState) {
            // Both guest info states open the same PersonalInfoActivity, with no extras attached.
            ActionButtonState.GUEST_ADD_PERSONAL_INFO -> {
                activity.startActivity(
                    Intent(
                        activity,
                        PersonalInfoActivity::class.java
                    )
                )
            }

            ActionButtonState.GUEST_ADD_PHONE_NUMBER -> {
                activity.startActivity(
                    Intent(
                        activity,
                        PersonalInfoActivity::class.java
                    )
                )
            }

            ActionButtonState.GUEST_ADD_PAYMENT_INFO -> {
                // The "on-demand" extra is true for every lot type except the passport type
                // string. Price, login state and Google Pay availability are passed along as well;
                // the last may be null if the LiveData has no value yet.
                activity.startActivity(
                    Intent(activity, AddPaymentActivity::class.java)
                        .putExtra(
                            "on-demand",
                            activity.currentType != activity.getString(R.string.lot_type_passport)
                        )
                        .putExtra("total-price", activity.totalGPPrice)
                        .putExtra("is-logged-in", activity.isLoggedIn)
                        .putExtra(
                            "google-pay",
                            activity.viewModel.googlePayAvailable.value
                        )
                )

                // The screen-open event is tracked right after the payment screen is launched.
                activity.trackingAnalytics.trackScreenOpened(
                    activity,
                    "od_editPayment"
                )
            }

            ActionButtonState.REGISTERED_ADD_PAYMENT_INFO -> {
                // The current payment is preselected only when it is a PaymentInfo.Remote; local
                // or missing payment info gives null. The other arguments mirror the extras sent
                // to AddPaymentActivity.
                val dialog = PaymentSelectionDialogFragment.newInstance(
                    activity.viewModel.onDemandFlowLiveData.value?.paymentInfo?.let {
                        (it as? PaymentInfo.Remote)?.paymentItem
                    },
                    activity.currentType != activity.getString(R.string.lot_type_passport),
                    activity.totalGPPrice,
                    activity.viewModel.googlePayAvailable.value,
                    activity.isLoggedIn
                )

                // The chosen item is passed straight to the view model's selectPayment.
                dialog.selectionCallback = { payment: PaymentItem ->
                    activity.viewModel.selectPayment(payment)
                }

                dialog.show(activity.supportFragmentManager, "payment-selection-dialog")
            }

            ActionButtonState.COMPLETE_PURCHASE -> {

                // Phone validation gates both the passport and regular completion; an invalid
                // number shows a modal whose button clears the loading flag.
                if(activity.isPhoneValid()) {


                    // A stored passport quote selects the passport checkout. Otherwise the regular
                    // completion runs with the promotion and SMS reminder checkbox states.
                    if (activity.viewModel.passportQuoteResponse.value != null) {
                        // Loading is switched on before the background checkout starts. On success
                        // the account id is paired with the passport user info and
                        // completedLiveData is set.
                        activity.viewModel.loadingLiveData.value = true
                        activity.completePassportCheckout(object :
                            OnDemandCheckoutActivity.passportCheckoutCallback {
                            override fun onSuccess(accountId: String) {
                                activity.viewModel.updateAccountId(
                                    PassportUser(
                                        accountId,
                                        activity.passportUserInfo
                                    )
                                )
                                activity.viewModel.completedLiveData.value = true

                            }

                            override fun onFailure(error: String) {
                                ModalHelper.showFailure(
                                    activity,
                                    activity.getString(R.string.payment_failed_title),
                                    error,
                                    activity.getString(R.string.ok)
                                )
                                // On failure the loading dialog is dismissed after the failure
                                // modal has been shown.
                                activity.loadingHelper.dismiss()
                                Log.d(activity.TAG, "FAILURE: " + error)
                            }
                        })
                    } else {
                        activity.viewModel.complete(
                            activity.binding.promotionCheckbox.isChecked,
                            activity.binding.smsReminderCheckBox.isChecked
                        )
                    }
                }else{
                    ModalHelper.showFailure(activity, "INVALID MOBILE NUMBER",
                        activity.getString(R.string.invalid_phone_number_checkout),
                        activity.getString(R.string.ok), onButton =  {
                            activity.viewModel.loadingLiveData.value = false
                        })
                }

            }

            // Google Pay completion skips the phone check and sends a SquarePay built from the
            // string form of the nonce LiveData value.
            ActionButtonState.COMPLETE_GP_PURCHASE -> {
                activity.viewModel.complete(
                    activity.binding.promotionCheckbox.isChecked,
                    activity.binding.smsReminderCheckBox.isChecked,
                    SquarePay("GooglePay", activity.viewModel.nonce.value.toString())
                )
            }

            else -> {}
        }
    }
}
