/*
 * Maps card types to drawable resource ids and display text. Any PaymentCardType not matched,
 * including null, falls back to the generic card icon.
 */
package com.dalteria.parking.presentation.utils

import com.dalteria.parking.R
import com.dalteria.parking.extensions.getIcon
import com.dalteria.parking.model.dto.PaymentCardType

import com.braintreepayments.cardform.utils.CardType

object CreditCardUtils {
    val defaultIcon: Int
        get() = R.drawable.ic_pay_cc

    fun getIcon(cardType: CardType): Int = cardType.getIcon()

    fun getIcon(paymentCardType: PaymentCardType?): Int {
        return when (paymentCardType) {
            PaymentCardType.AMEX -> R.drawable.ic_pay_amex
            PaymentCardType.MASTER_CARD -> R.drawable.ic_pay_mc
            PaymentCardType.VISA -> R.drawable.ic_pay_visa
            PaymentCardType.DISCOVER -> R.drawable.ic_pay_discover
            else -> defaultIcon
        }
    }

    fun getText(paymentCardType: PaymentCardType): String {
        // capitalize uppercases only the first character and leaves the rest of rawText as it is.
        return paymentCardType.rawText.capitalize()
    }

}
