/*
 * Returns the one color span it was built with on every call.
 */
package com.dalteria.parking.presentation.checkout

import android.text.style.ForegroundColorSpan

internal class ColorSpanProvider(private val colorSpan: ForegroundColorSpan) : () -> Any {
    override fun invoke(): Any = colorSpan
}
