package com.dalteria.parking.model.internal

import com.braintreepayments.cardform.utils.CardType
import com.dalteria.parking.model.dto.PaymentItem
import org.joda.time.LocalDate

/**
 * Represents payment card information.
 */
sealed class PaymentInfo {

  /**
   * Represents locally stored payment token.
   */
  data class Local(
      val cardType: CardType,
      val expiration: LocalDate,
      val last4Digits: String,
      val token: String,
      val postalCode: String,
      val cardNumber: String,
      val cvv: String
  ) : PaymentInfo()

  /**
   * Represents remotely stored payment token.
   */
  data class Remote(val paymentItem: PaymentItem) : PaymentInfo()
}
