package com.dalteria.parking.extensions

import com.dalteria.parking.R

import com.braintreepayments.cardform.utils.CardType

/**
 * Adds one character for each space index to maxCardLength.
 */
fun CardType.getMaxFormattedLength() = this.maxCardLength + this.spaceIndices.size

/**
 * Position of the last space in the formatted card number
 */
fun CardType.getLastWhiteSpaceIndex() = this.spaceIndices.last() + this.spaceIndices.size - 1

fun CardType.format(number: String): String {
    // Insert a space at each of the card type's space indices
    val sb = StringBuilder()

    var startIndex = 0
    // Indices must be ascending, or substring throws. An index equal to the length is dropped, so
    // no trailing space is added. For example, "1234567890" with [4, 8, 12] gives "1234 5678 90".
    this.spaceIndices.filter { it < number.length }.forEach {
        val substring = number.substring(startIndex, it)
        startIndex = it
        sb.append(substring)
        sb.append(' ')
    }
    val remainString = number.substring(startIndex, number.length)
    sb.append(remainString)
    return sb.toString()
}

fun CardType.getIcon(): Int =
    when (this) {
        CardType.AMEX -> R.drawable.ic_pay_amex
        CardType.DISCOVER -> R.drawable.ic_pay_discover
        CardType.MASTERCARD -> R.drawable.ic_pay_mc
        CardType.VISA -> R.drawable.ic_pay_visa
        else -> R.drawable.ic_pay_cc
    }

/**
 * Unlisted card types map to an empty string.
 */
fun CardType.getName(): String =
    when (this) {
        CardType.AMEX -> "AMERICAN EXPRESS"
        CardType.DISCOVER -> "DISCOVER"
        CardType.MASTERCARD -> "MASTERCARD"
        CardType.VISA -> "VISA"
        CardType.MAESTRO -> "MAESTRO"
        CardType.DINERS_CLUB -> "DINNERS CLUB"
        CardType.JCB -> "JCB"
        else -> ""
    }
