/*
 * Classifies zip text by regex into Canada, Usa or Unknown, keeping the original text.
 */
package com.dalteria.parking.model.internal

object ZipCodeManager {

    /**
     * Length 2–10: 1–9 digits, then optionally one dash or space and more digits, so "12345-6789"
     * matches.
     */
    private val US_REGEX = "^(?=.{2,10}$)([0-9]{1,9}([-\\s]{1}[0-9]+)?)$".toRegex()
    private val CANADIAN_REGEX = ".*[a-zA-Z].*$".toRegex()

    fun parse(text: String): ZipCode = when {
        // Any letter means Canada, so alphanumeric input never reaches the US test.
        CANADIAN_REGEX.containsMatchIn(text) -> ZipCode.Canada(text) //check canadian first
        US_REGEX.containsMatchIn(text) -> ZipCode.Usa(text)
        else -> ZipCode.Unknown
    }

}
