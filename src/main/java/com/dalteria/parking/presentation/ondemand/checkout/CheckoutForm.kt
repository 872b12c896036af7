/*
 * Holds one immutable snapshot of the checkout screen, including which opt-in checkboxes appear
 * and which step the main button offers.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import com.dalteria.parking.model.dto.LotDetailFeatures

data class CheckoutForm(
    val header: Header,
    val sections: List<Section>,
    val promoCode: PromoCode,
    val orderSummary: OrderSummary,
    val showPromotionCheckbox: Boolean,
    val showSMSCheckbox: Boolean,
    val features: LotDetailFeatures,
    val actionButtonState: ActionButtonState
)
