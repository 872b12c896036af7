/*
 * Hands out the same TermsOfUseClickSpan on every call instead of creating a new one.
 */
package com.dalteria.parking.presentation.ondemand.checkout

class ClickSpanSupplier(private val clickSpan: TermsOfUseClickSpan) : () -> TermsOfUseClickSpan {
    override fun invoke(): TermsOfUseClickSpan {
        return clickSpan
    }
}
