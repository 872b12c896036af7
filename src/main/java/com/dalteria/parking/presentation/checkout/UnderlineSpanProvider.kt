/*
 * Hands back the single underline span it holds on each invocation.
 */
package com.dalteria.parking.presentation.checkout

import android.text.style.UnderlineSpan

internal class UnderlineSpanProvider(private val underlineSpan: UnderlineSpan) : () -> Any {
    override fun invoke(): Any = underlineSpan
}
