/*
 * Formats a libphonenumber PhoneNumber as E.164 or national text and applies a digit check that
 * rejects repeated-digit numbers and area codes outside 201 to 989.
 */
package com.dalteria.parking.extensions

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

fun PhoneNumber.internationalNumber(): String {
	return PhoneNumberUtil.getInstance().format(this, PhoneNumberUtil.PhoneNumberFormat.E164)
}

fun PhoneNumber.nationalNumberText(): String {
	return PhoneNumberUtil.getInstance().format(this, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
}

@Suppress("unused")
fun PhoneNumber.isValid(): Boolean {
	return try {
		var number = nationalNumberText()
		// Keeps only digits, so national punctuation such as parentheses and dashes is dropped.
		number = number.filter { it.isDigit() }
		val firstDigit = number[0]

		val anyDigitsAreDifferent = number.any { it != firstDigit }

		if (!anyDigitsAreDifferent) {
			return false
		} else {
			// Example: "(555) 123-4567" reduces to "5551234567", giving area code 555, which is
			// accepted.
			val areaCode = number.substring(0, 3).toInt()
			return 201 <= areaCode && areaCode <= 989
		}
	} catch (e: Exception) {
		// An empty or short digit string throws during indexing and ends up here as false.
		false
	}
}
