/*
 * Matches payment names exactly and case-sensitively, so any unknown name, including a case
 * variant such as "visa", gets ic_pay_lg.
 */
package com.dalteria.parking.presentation.utils

import com.dalteria.parking.R

object IconHelper {
  fun getPaymentIconResourceId(paymentName: String): Int {
    return when (paymentName) {
      "Visa" -> R.drawable.ic_pay_visa
      "MasterCard" -> R.drawable.ic_pay_mc
      "American Express" -> R.drawable.ic_pay_amex
      "Discover Card" -> R.drawable.ic_pay_discover
      "Cash" -> R.drawable.ic_pay_cc
      else -> R.drawable.ic_pay_lg
    }
  }
}
