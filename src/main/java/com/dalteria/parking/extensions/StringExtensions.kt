/*
 * String helpers for amount formatting, email checking, US-default phone parsing and Base64
 * encoding.
 */
package com.dalteria.parking.extensions

import android.util.Base64
import android.util.Patterns
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.text.DecimalFormat
import java.util.Locale

/**
 * Null gives "0.00" and "3.5" gives "3.50"; non-numeric text throws, and the decimal separator
 * follows the default locale.
 */
fun String?.formatAmount() = this?.run { DecimalFormat("#0.00").format(toDouble()) } ?: "0.00"

fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.parsePhoneNumber(): PhoneNumber? {
    return try {
        // "US" is the region used when the number has no leading plus sign; any parse error
        // returns null.
        PhoneNumberUtil.getInstance().parse(this, Locale.US.country)
    } catch (e: Exception) {
        null
    }
}

fun String.toBase64(): String {
    val data = this.toByteArray(Charsets.UTF_8)
    // NO_WRAP leaves the output without line breaks.
    return Base64.encodeToString(data, Base64.NO_WRAP)
}
