/*
 * Runs the passport checkout off the UI thread. It gathers the phone number, session id and
 * endpoint from the activity, calls the view model's completePassportCheckout directly on this
 * thread, and reports the result through the callback. Both outcomes are posted with
 * runOnUiThread, so the callback can update views and LiveData values on the main thread. It must
 * be started with start(); calling run() would do the work on the caller's thread.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.util.Log
import com.dalteria.parking.R
import com.dalteria.parking.utils.toJson

class PassportCheckoutThread(
    private val activity: OnDemandCheckoutActivity, private val callback: OnDemandCheckoutActivity.passportCheckoutCallback
)
    : Thread() {

    override fun run() {
        // The phone number comes from the flow's personal info when its string form is non-empty.
        // Otherwise it comes from the intent's "phone" extra, which requires the intent extras to
        // exist.
        val phoneNumber = if(!activity.viewModel.onDemandFlowLiveData.value?.personalInfo?.phoneNumber?.toString().isNullOrEmpty()) activity.viewModel.onDemandFlowLiveData.value?.personalInfo?.phoneNumber.toString() else activity.intent?.extras!!.getString("phone").toString()
        // Any exception while reading the session id is logged and becomes an empty id, which then
        // forms the final segment of the endpoint path.
        val currentSessionId: String = try {
            activity.quoteBodyBundle.getString("currentSessionId").orEmpty()
        } catch (e: Exception) {
            Log.d(activity.TAG, "" + e.message)
            ""
        }

        fun callCompletePassportCheckOutWithPostingTimes(){
            try {
               // Falls back to the passport zone id when no zone id was passed
               val endPointURL = "https://api.service.example/on-demand2/" + (activity.intent?.extras!!.getString(
                   "zoneId").takeUnless { it.isNullOrEmpty() }?: activity.intent?.extras!!.getString(
                   "passportZoneId")) + "/1/" + currentSessionId
                // The email prefers the activity's email field and falls back to the string form
                // of the selected item's email.
                val passportCompleteResponse = activity.viewModel.completePassportCheckout(
                    activity.passportQuote,
                    activity.passportCheckoutBody!!,
                    activity.currentLat,
                    activity.currentLong,
                    if (activity.email.isNotEmpty()) activity.email else activity.selectedItemEmail.toString(),
                    currentSessionId,
                    activity.binding.smsReminderCheckBox.isChecked(),
                    endPointURL,
                    phoneNumber
                )
                         // Success means the response value serialises to a non-empty JSON string;
                         // the account id is then read from that value.
                         if (passportCompleteResponse?.value.toJson().isNotEmpty()) {

                        activity.runOnUiThread {
                            callback.onSuccess(passportCompleteResponse?.value!!.account_id)
                        }
                    } else {
                        activity.runOnUiThread {
                            val failureMessage = activity.getString(R.string.payment_failed_message_template)
                            callback.onFailure(failureMessage)
                        }
                    }
                }catch (e: Exception){
                    // Any exception, including a missing intent extra or passport checkout body,
                    // reports the same generic payment-failure message.
                    activity.runOnUiThread{
                        val failureMessage = activity.getString(R.string.payment_failed_message_template)
                        callback.onFailure(failureMessage)
                    }
                }
            }

        callCompletePassportCheckOutWithPostingTimes()
        }
    }
