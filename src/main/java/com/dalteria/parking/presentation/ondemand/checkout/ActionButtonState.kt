/*
 * Pairs each checkout action-button state with the string resource used as its label.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import androidx.annotation.StringRes
import com.dalteria.parking.R

enum class ActionButtonState(@StringRes val textResId: Int) {
    GUEST_ADD_PERSONAL_INFO(R.string.add_email),
    GUEST_ADD_PHONE_NUMBER(R.string.add_phone_number),
    /**
     * Labels repeat across states, so textResId alone cannot tell states apart; compare the
     * constant instead.
     */
    GUEST_ADD_PAYMENT_INFO(R.string.add_payment),
    REGISTERED_ADD_PAYMENT_INFO(R.string.add_payment),
    COMPLETE_PURCHASE(R.string.complete_purchase),
    COMPLETE_GP_PURCHASE(R.string.complete_purchase),
}
