/*
 * Maps the checkout action button's state to the step it triggers when the handler is invoked as a
 * no-argument function. Editing states hand off to the matching edit method on the activity. Both
 * purchase states read the two checkboxes and the access and promo codes, then call complete; the
 * card purchase first checks the phone number and license plate and shows a failure modal if
 * either check fails.
 */
package com.dalteria.parking.presentation.checkout

import android.text.TextUtils
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.presentation.common.ModalHelper

internal class ActionButtonHandler(
    private val actionButtonState: ActionButtonState,
    val activity: ReservationCheckoutActivity
) : () -> Unit {
    override fun invoke() {
        // States not listed in the branches fall to the empty else, so a tap in those states does
        // nothing.
        when (actionButtonState) {
            ActionButtonState.GUEST_ADD_PERSONAL_INFO -> activity.editGuestPersonalInformation()
            ActionButtonState.GUEST_ADD_VEHICLE_INFO -> activity.editGuestVehicleInfo()
            ActionButtonState.GUEST_ADD_PAYMENT_INFO -> activity.editGuestPaymentInfo()
            ActionButtonState.REGISTERED_ADD_PHONE_NUMBER -> activity.editRegisteredPhoneNumber()
            ActionButtonState.REGISTERED_ADD_VEHICLE_INFO -> activity.editGuestVehicleInfo()
            ActionButtonState.REGISTERED_ADD_PAYMENT_INFO -> activity.editRegisteredPayment()
            ActionButtonState.COMPLETE_PURCHASE -> {
                // The phone check runs before the plate check, so with both missing only the phone
                // modal appears.
                if(activity.isPhoneValid()) {
                    if (!TextUtils.isEmpty(activity.viewModel.licensePlateState.value)) {
                        activity.viewModel.complete(
                            activity.binding.promotionCheckbox.isChecked,
                            activity.binding.printedAckCheckbox.isChecked,
                            activity.viewModel.accessCode.value,
                            activity.viewModel.promoCode.value
                        )
                    } else {
                        // Dismissing either failure modal sets the loading flag back to false, so
                        // the screen leaves its loading state without a purchase call.
                        ModalHelper.showFailure(
                            activity = activity,
                            title = activity.getString(R.string.add_license_plate),
                            message = activity.getString(R.string.add_license_plate),
                            buttonText = activity.getString(R.string.ok),
                            onButton ={
                                activity.viewModel.loadingDataLiveData.value = false
                            }
                        )
                    }
                }else{
                    ModalHelper.showFailure(
                        activity = activity,
                        title = "INVALID MOBILE NUMBER",
                        message = activity.getString(R.string.invalid_phone_number_checkout),
                        buttonText = activity.getString(R.string.ok),
                        onButton ={
                            activity.viewModel.loadingDataLiveData.value = false
                        }
                    )
                }
            }
            // The wallet path runs no phone or plate check and wraps the current nonce, as text,
            // in a SquarePay tagged GooglePay.
            ActionButtonState.COMPLETE_GP_PURCHASE ->{
                activity.viewModel.complete(
                    activity.binding.promotionCheckbox.isChecked,
                    activity.binding.printedAckCheckbox.isChecked,
                    activity.viewModel.accessCode.value,
                    activity.viewModel.promoCode.value,
                    SquarePay("GooglePay",activity.viewModel.nonce.value.toString())
                )
            }
            else -> {}
        }
    }
}
