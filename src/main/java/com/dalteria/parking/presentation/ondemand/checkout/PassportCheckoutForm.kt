/*
 * Pairs the ordered checkout sections with the state of the form's action button.
 */
package com.dalteria.parking.presentation.ondemand.checkout

data class PassportCheckoutForm(
    val sections: List<Section>,
    val actionButtonState: ActionButtonState,
)
