/*
 * Lists the possible outcomes of a personal-info update: idle, account or transient.
 */
package com.dalteria.parking.presentation.checkout.registered.personal

enum class PersonalInfoUpdateResult {
    IDLE,
    ACCOUNT_UPDATE,
    TRANSIENT_UPDATE
}
