/*
 * Limits an EditText to ZIP and postal code characters and to a length of ten. Each constructor
 * repeats the same three steps. It installs a key listener limited to letters, digits, space and
 * hyphen, adds a length filter, then sets the postal-address input type without replacing that
 * listener.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import com.dalteria.parking.extensions.addInputFilter

/**
 * EditText that accepts only characters of a Zip Postal Code (0-9 a-z A-Z, space and -)
 */
class ZipCodeTextView : EditText {

    constructor(context: Context) : super(context) {
        // The uppercase copy lets the accepted set hold both letter cases.
        val string = "abcdefghijklmnopqrstuvwxyz".uppercase()
        keyListener =
            DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyz" + string + "0123456789 -")
        // Longer typed or pasted text is truncated to ten characters.
        addInputFilter(InputFilter.LengthFilter(10))
        // The raw form keeps the key listener above; the inputType setter would replace it.
        setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
    }

    /**
     * Used when inflated from XML; the setup matches the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val string = "abcdefghijklmnopqrstuvwxyz".uppercase()
        keyListener =
            DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyz" + string + "0123456789 -")
        addInputFilter(InputFilter.LengthFilter(10))
        setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
    }

    /**
     * Same setup, with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val string = "abcdefghijklmnopqrstuvwxyz".uppercase()
        keyListener =
            DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyz" + string + "0123456789 -")
        addInputFilter(InputFilter.LengthFilter(10))
        setRawInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
    }
}
