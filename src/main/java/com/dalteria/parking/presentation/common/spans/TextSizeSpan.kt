package com.dalteria.parking.presentation.common.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Sets the spanned text to an absolute size in pixels (callers convert from sp).
 */
class TextSizeSpan(private val size: Float) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.textSize = size
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.textSize = size
    }
}
