/*
 * Loads payment choices for the selection screen from the checkout controller's payment stream,
 * asking the controller to refresh payments each time loading is about to start.
 */
package com.dalteria.parking.presentation.checkout.registered.payments

import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.checkout.registered.AbstractSelectionViewModel

class PaymentSelectionViewModel(
    private val checkoutController: CheckoutController
) : AbstractSelectionViewModel<PaymentItem>(checkoutController.paymentStream) {

    override fun beforeLoading() {
        super.beforeLoading()
        // Runs after the base preparation, so the refresh lands on the stream passed to the base
        // constructor.
        checkoutController.refreshPayments()
    }
}
