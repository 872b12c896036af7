/*
 * Maps the checkout screen's action button state to the step it triggers. Each missing-details
 * state opens the matching editor, and COMPLETE_PURCHASE runs the purchase. The purchase path
 * turns loading on through the view model, checks the phone and then the TAC flag, and hands a
 * callback to the activity. That callback clears loading and either publishes the response data or
 * shows a failure modal. Payment-failed messages are counted on the activity, and once the count
 * passes three the user is sent back to product selection.
 */
package com.dalteria.parking.presentation.subscriptions

import android.util.Log

import com.dalteria.parking.R
import com.dalteria.parking.exceptions.TermsAndConditionsException
import com.dalteria.parking.model.dto.SubscriptionsQuoteResponse
import com.dalteria.parking.presentation.checkout.ActionButtonState
import com.dalteria.parking.presentation.common.ModalHelper

/**
 * The button state is fixed at construction, so each invoke dispatches on that one state and a new
 * instance is needed when the state changes.
 */
internal class CheckoutActionButtonClick(
    private val actionButtonState: ActionButtonState, private val checkout: SubscriptionsCheckoutActivity
) : () -> Unit {
    override fun invoke() {
        when (actionButtonState) {
            ActionButtonState.GUEST_ADD_PERSONAL_INFO -> checkout.editGuestPersonalInformation()
            ActionButtonState.GUEST_ADD_VEHICLE_INFO -> checkout.editGuestVehicleInfo()
            ActionButtonState.GUEST_ADD_PAYMENT_INFO -> checkout.editRegisteredPayment()
            ActionButtonState.REGISTERED_ADD_PHONE_NUMBER -> checkout.editRegisteredPhoneNumber()
            // Registered users reuse the guest vehicle editor, just as GUEST_ADD_PAYMENT_INFO
            // reuses the registered payment editor.
            ActionButtonState.REGISTERED_ADD_VEHICLE_INFO -> checkout.editGuestVehicleInfo()
            ActionButtonState.REGISTERED_ADD_PAYMENT_INFO -> checkout.editRegisteredPayment()
            ActionButtonState.COMPLETE_PURCHASE -> {
                // Loading goes on before validation; the purchase callbacks and the invalid-phone
                // modal's action turn it off.
                checkout.viewModel.loadingDataLiveData.value = true

                if (checkout.isPhoneValid()) {
                    // When TAC is false, no purchase call is made and a
                    // TermsAndConditionsException is posted on errorLiveData instead.
                    if (checkout.TAC) {
                        // complete the subscription purchase
                        checkout.completeSubscriptionsCheckout(object :
                            SubscriptionsCheckoutActivity.SubscriptionsCheckoutCallback {
                            override fun onSuccess(response: SubscriptionsQuoteResponse?) {
                                checkout.viewModel.loadingDataLiveData.value = false
                                // Success reaches the screen only through paymentCompleteLiveData,
                                // so observers of that value drive what follows a completed
                                // payment.
                                checkout.viewModel.paymentCompleteLiveData.value = response!!.data
                            }

                            override fun onFailure(error: String) {
                                checkout.viewModel.loadingDataLiveData.value = false
                                // Failures are told apart by comparing the message text with the
                                // two payment-failed strings, so any other text falls to the
                                // generic branch below.
                                if (error == checkout.getString(R.string.subscriptions_payment_failed) || error == checkout.getString(
                                        R.string.subscriptions_payment_failed_final
                                    )
                                ) {
                                    checkout.counter += 1
                                    // Example: a counter of 2 becomes 3 and shows the retryable
                                    // message, while a counter of 3 becomes 4 and shows the final
                                    // message, whose OK returns to product selection.
                                    if (checkout.counter <= 3) {
                                        ModalHelper.showFailure(
                                            checkout,
                                            checkout.getString(R.string.payment_failed_title),
                                            checkout.getString(R.string.subscriptions_payment_failed),
                                            checkout.getString(R.string.ok)
                                        )
                                    } else {
                                        ModalHelper.showFailure(
                                            checkout,
                                            checkout.getString(R.string.payment_failed_title),
                                            checkout.getString(R.string.subscriptions_payment_failed_final),
                                            checkout.getString(R.string.ok)
                                        ) {
                                            checkout.backToProductSelection()
                                        }
                                    }
                                } else {
                                    // Any other error shows its own text, and the modal's action
                                    // leaves the screen as back would and logs the failure.
                                    ModalHelper.showFailure(
                                        checkout,
                                        checkout.getString(R.string.payment_failed_title),
                                        error,
                                        checkout.getString(R.string.ok)
                                    ) {
                                        checkout.onBackPressed()
                                        Log.d(checkout.TAG, "FAILURE: payment failed")
                                    }
                                }
                            }
                        })
                    } else {
                        checkout.viewModel.errorLiveData.value = TermsAndConditionsException()
                    }
                } else {
                    // show error for invalid mobile number
                    ModalHelper.showFailure(
                        checkout,
                        "INVALID MOBILE NUMBER",
                        checkout.getString(R.string.invalid_phone_number_checkout),
                        checkout.getString(R.string.ok)
                    ) {
                        // Loading is cleared only inside the modal's action, not when the modal
                        // first appears.
                        checkout.viewModel.loadingDataLiveData.value = false
                    }
                }
            }
            else -> {
                // other states have no action
            }
        }
    }

}
