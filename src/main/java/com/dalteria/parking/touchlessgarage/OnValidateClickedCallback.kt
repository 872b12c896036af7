/*
 * Handles the result of validating one EndOrder. A failure, or a response with a false status,
 * only shows a modal. A true status hides the validate button, shows the validated marker and sets
 * both validation flags. It also replaces the garage manager's active order with a copy that has a
 * zero grand total and coupon "SUCCESS". Any stored OD validation gets the same coupon and is
 * saved again, and onActivityResumed is called last.
 */
package com.dalteria.parking.touchlessgarage

import android.app.Activity
import android.view.View
import co.valrevel.pinasdk.api.models.ValidationResponse
import co.valrevel.pinasdk.validation.PinaInterfaceValidation
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.presentation.common.ModalHelper

class OnValidateClickedCallback(
    private val safeActivity: Activity,
    private val pinaController: PinaController,
    private val order: EndOrder
) : PinaInterfaceValidation {

    override fun onValidationFailure(error: String) {
        ModalHelper.showError(
            activity = safeActivity,
            title = "Info",
            message = error,
            buttonText = "OK",
            true
        )
    }

    override fun onValidationSuccess(message: ValidationResponse) {
        if (message.status) {
            ModalHelper.showError(
                activity = safeActivity,
                title = "Info",
                message = message.message,
                buttonText = "OK",
                true
            )
            // Skipped if the dashboard view or its binding is null. This happens after the success
            // modal is already shown.
            pinaController.dashboardView?.dashboardBinding?.validateButton?.visibility = View.GONE
            pinaController.dashboardView?.dashboardBinding?.validated?.visibility = View.VISIBLE
            pinaController.localSettings.setValidationEnabled(true)
            pinaController.localSettings.setValidated(true)
            // The copy leaves order itself unchanged, since only grandTotal and coupon differ.
            val endResponse: EndOrder = order.copy(grandTotal = 0.0, coupon = "SUCCESS")
            pinaController.garageManager.setActiveEndOrder(endResponse)
            if (pinaController.localSettings.getOdValidation() != null) {
                pinaController.localSettings.getOdValidation()?.run {
                    // If clientResponse is null the coupon is not set, but the object is still
                    // saved.
                    clientResponse?.coupon = "SUCCESS"
                    pinaController.localSettings.saveOdValidation(this)
                }
            }
            pinaController.onActivityResumed()
        } else {
            // Unlike the other modals, this one is titled "Failure".
            ModalHelper.showError(
                activity = safeActivity,
                title = "Failure",
                message = message.message,
                buttonText = "OK",
                true
            )
        }
    }
}
