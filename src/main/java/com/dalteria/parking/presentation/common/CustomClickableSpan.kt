/*
 * Runs a callback when the spanned text is clicked and draws that text with the given color, font
 * and underline setting.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class CustomClickableSpan(private val context: Context, private val textColor: Int, private val fontRes: Int, private val underLine: Boolean, private val clickHandler: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickHandler()
    }

    /**
     * Calls super first for the link defaults, then overrides them; textColor and fontRes are
     * resource ids resolved on each draw.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.apply {
            isUnderlineText = underLine
            typeface = ResourcesCompat.getFont(context, fontRes)
            color = ContextCompat.getColor(context, textColor)
        }
    }
}
