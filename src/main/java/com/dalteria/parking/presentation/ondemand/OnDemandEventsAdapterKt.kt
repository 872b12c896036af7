/*
 * Appends text and applies each given span to just that new range; SPAN_EXCLUSIVE_EXCLUSIVE keeps
 * later appends outside those spans.
 */
@file:JvmName("OnDemandEventsAdapterKt")

package com.dalteria.parking.presentation.ondemand

import android.text.SpannableStringBuilder
import android.text.Spanned

fun SpannableStringBuilder.spansAppend(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val start = length
    append(text)
    spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}
