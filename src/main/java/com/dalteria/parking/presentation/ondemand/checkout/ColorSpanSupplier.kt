/*
 * Supplies one fixed ForegroundColorSpan; every invocation returns the same instance passed to the
 * constructor.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.text.style.ForegroundColorSpan

class ColorSpanSupplier(private val colorSpan: ForegroundColorSpan) : () -> ForegroundColorSpan {
    override fun invoke(): ForegroundColorSpan {
        return colorSpan
    }
}
