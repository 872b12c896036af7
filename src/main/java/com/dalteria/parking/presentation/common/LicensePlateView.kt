/*
 * An edit text for license plates, limited to 8 letters, digits or whitespace. On losing focus it
 * strips whitespace from its text, then calls any listener that callers set. Each constructor
 * repeats the same setup. Assigning a null listener installs the wrapper even when no caller ever
 * sets one.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.dalteria.parking.extensions.addInputFilter

class LicensePlateView : AppCompatEditText {
    constructor(context: Context) : super(context) {
        addInputFilter(LicensePlateInputFilter())
        addInputFilter(InputFilter.LengthFilter(8))
        onFocusChangeListener = null
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addInputFilter(LicensePlateInputFilter())
        addInputFilter(InputFilter.LengthFilter(8))
        onFocusChangeListener = null
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addInputFilter(LicensePlateInputFilter())
        addInputFilter(InputFilter.LengthFilter(8))
        onFocusChangeListener = null
    }

    /**
     * Removes every whitespace character; returns "" when text is null.
     */
    val strippedText: String
        get() {
            val text = text
            var result = ""

            if (text != null) {

                val builder = StringBuilder()
                val textCount = text.length

                for (index in 0 until textCount) {
                    val char = text[index]

                    if (!char.isWhitespace()) {
                        builder.append(char)
                    }
                }
                result = builder.toString()
            }

            return result
        }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        super.setOnFocusChangeListener(FocusChangeListenerWrapper(listener))
    }

    class LicensePlateInputFilter : InputFilter {
        /**
         * Returns null, keeping the input as typed, only when every character is allowed and at
         * least one is a digit. Otherwise it returns only the allowed characters, so "AB-1"
         * becomes "AB1" and spans in the source are dropped.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val string = StringBuilder()
            var digits = 0

            for (index in start until end) {
                val char = source[index]

                if (Character.isDigit(char)) {
                    digits++
                }

                // Uses the non-short-circuit boolean or; both checks are plain calls.
                if (Character.isLetterOrDigit(char) or char.isWhitespace()) {
                    string.append(char)
                }
            }

            return if (string.length == (end - start) && digits > 0) {
                null
            } else {
                string.toString()
            }
        }
    }

    inner class FocusChangeListenerWrapper(private val external: View.OnFocusChangeListener?) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                // The stripped text passes through the input filters again.
                setText(strippedText)
            }

            // The caller's listener runs after the text has been stripped.
            external?.onFocusChange(view, hasFocus)
        }
    }

}
