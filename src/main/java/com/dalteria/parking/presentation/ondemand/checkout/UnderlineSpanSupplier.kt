/*
 * Supplies one fixed UnderlineSpan, returning the same constructor-given instance on every
 * invocation.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.text.style.UnderlineSpan

class UnderlineSpanSupplier(private val underLineSpan: UnderlineSpan) : () -> UnderlineSpan {
    override fun invoke(): UnderlineSpan {
        return underLineSpan
    }
}
