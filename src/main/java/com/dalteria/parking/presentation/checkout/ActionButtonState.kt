/*
 * Lists the states of the checkout action button, each tied to the string resource for its label.
 * The guest and registered vehicle and payment steps share labels, and so do both purchase states.
 */
package com.dalteria.parking.presentation.checkout

import com.dalteria.parking.R

enum class ActionButtonState(val textResId: Int) {
    GUEST_ADD_PERSONAL_INFO(R.string.add_email),
    GUEST_ADD_VEHICLE_INFO(R.string.add_vehicle),
    GUEST_ADD_PAYMENT_INFO(R.string.add_payment),
    REGISTERED_ADD_PHONE_NUMBER(R.string.add_phone_number),
    REGISTERED_ADD_VEHICLE_INFO(R.string.add_vehicle),
    REGISTERED_ADD_PAYMENT_INFO(R.string.add_payment),
    COMPLETE_PURCHASE(R.string.complete_purchase),
    COMPLETE_GP_PURCHASE(R.string.complete_purchase)
}
