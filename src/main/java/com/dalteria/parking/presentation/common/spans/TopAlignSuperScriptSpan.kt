package com.dalteria.parking.presentation.common.spans

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Superscript whose top lines up with the top of the surrounding text: the spanned text is made
 * smaller by [shrinkRatio] of its size and raised by the difference of the two ascents.
 */
class TopAlignSuperScriptSpan(private val shrinkRatio: Float) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        apply(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        apply(tp)
    }

    private fun apply(tp: TextPaint) {
        val ascent = tp.ascent()
        tp.textSize = tp.textSize * (1f - shrinkRatio)
        tp.baselineShift += (ascent - tp.ascent()).toInt()
    }
}
