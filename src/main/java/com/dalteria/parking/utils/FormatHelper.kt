package com.dalteria.parking.utils

import com.dalteria.parking.model.dto.DailyQuote
import java.math.BigDecimal
import java.math.RoundingMode
import com.dalteria.parking.extensions.roundTwoDecimal

/**
 * Formats prices as dollar strings, either by plain prefixing or, for doubles, by rounding to
 * cents first.
 */
object FormatHelper {

    fun formatPriceShort(amount: Int): String {
        return "$$amount"
    }

    fun formatPriceShort(price: String): String {
        return "$$price"
    }

    fun formatPriceShort(quote: DailyQuote): String {
        return "$" + ((quote.details.totalCost).toDouble().roundTwoDecimal())
    }

    fun formatPriceShort(amount: Double, alwaysIncludeDecimals: Boolean = true): CharSequence {
        // BigDecimal(amount) keeps the exact binary value, so 2.675 (stored just below it) rounds
        // HALF_EVEN to 2.67.
        val adjustedValue = BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN).toDouble()

        // If decimals are optional, 12.0 gives "$12" while 12.5 still gives "$12.50".
        return if (adjustedValue % 1 == 0.0 && !alwaysIncludeDecimals) {
            "$${adjustedValue.toInt()}"
        } else {
            // Uses the default locale, so some locales print a comma as the decimal separator.
            String.format("$%.2f", adjustedValue)
        }
    }
}
