/*
 * Supplies the same terms-of-use span instance each time it is invoked.
 */
package com.dalteria.parking.presentation.checkout

internal class ClickSpanProvider(private val clickSpan: TermsOfUseSpan) : () -> Any {
    override fun invoke(): Any = clickSpan
}
