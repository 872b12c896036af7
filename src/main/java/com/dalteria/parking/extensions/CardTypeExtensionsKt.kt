package com.dalteria.parking.extensions

import com.dalteria.parking.R

import q2.b_2

/**
 * Adds one character for each space index to e().
 */
val b_2.maxFormattedLength
        get() = this.e() + this.k().size

/**
 * Position of the last space in the formatted card number
 */
val b_2.lastWhiteSpaceIndex
        get() = this.k().last() + this.k().size - 1

fun b_2.format(number: String): String {
    // Insert a space at each of the card type's space indices
    val sb = StringBuilder()

    var startIndex = 0
    // Indices must be ascending, or substring throws. An index equal to the length is dropped, so
    // no trailing space is added. For example, "1234567890" with [4, 8, 12] gives "1234 5678 90".
    this.k().filter { it < number.length }.forEach {
        val substring = number.substring(startIndex, it)
        startIndex = it
        sb.append(substring)
        sb.append(' ')
    }
    val remainString = number.substring(startIndex, number.length)
    sb.append(remainString)
    return sb.toString()
}

val b_2.icon: Int
    get() = when (this) {
        b_2.AMEX -> R.drawable.ic_pay_amex
        b_2.DISCOVER -> R.drawable.ic_pay_discover
        b_2.MASTERCARD -> R.drawable.ic_pay_mc
        b_2.VISA -> R.drawable.ic_pay_visa
        else -> R.drawable.ic_pay_cc
    }

/**
 * Unlisted card types map to an empty string.
 */
val b_2.name: String
    get() = when (this) {
        b_2.AMEX -> "AMERICAN EXPRESS"
        b_2.DISCOVER -> "DISCOVER"
        b_2.MASTERCARD -> "MASTERCARD"
        b_2.VISA -> "VISA"
        b_2.MAESTRO -> "MAESTRO"
        b_2.DINERS_CLUB -> "DINNERS CLUB"
        b_2.JCB -> "JCB"
        else -> ""
    }
