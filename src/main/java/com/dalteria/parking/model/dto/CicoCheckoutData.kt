/*
 * Pairs optional personal and payment details, both null unless a value is given.
 */
package com.dalteria.parking.model.dto

import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo

data class CicoCheckoutData(
    val personalInfo: PersonalInfo? = null,
    val paymentInfo: PaymentInfo? = null
)
