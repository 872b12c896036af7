/*
 * Names where a payments tap leads: the saved list, or adding a payment.
 */
package com.dalteria.parking.presentation.account

enum class PaymentsNavigation {
    LIST,
    ADD
}
