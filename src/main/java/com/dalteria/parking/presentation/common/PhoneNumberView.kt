/*
 * A composite view that wraps a digit-only EditText and formats US phone numbers as the user
 * types, using libphonenumber's AsYouTypeFormatter. On every edit, the text watcher replays all
 * digits into the formatter and writes the result back. It then puts the cursor at the position
 * the formatter remembered, re-parses the number and notifies changeCallback. The selfChange flag
 * keeps the view's own writes from re-entering that watcher. Losing focus reports the current
 * number to unfocusCallback, and getPhoneNumberState turns it into Valid, Invalid or NotEntered.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.content.res.ColorStateList
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PhoneNumberViewBinding
import com.dalteria.parking.extensions.addInputFilter
import com.dalteria.parking.extensions.dp
import com.dalteria.parking.extensions.isValid
import com.dalteria.parking.extensions.removeInputFilter

import java.util.Locale

class PhoneNumberView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * True while the view writes into the field itself, so afterTextChanged returns at once
     * instead of recursing through its own setText.
     */
    private var selfChange = false

    /**
     * The length filter currently installed, kept so it can be removed before a new one is added;
     * null until a number first survives the length check.
     */
    private var currentMaxLengthFilter: InputFilter? = null

    /**
     * Strips every character except digits and dots.
     */
    private val regexReplacer = Regex("[^\\d.]")

    private val phoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Stateful; reformat clears it and replays every digit on each change.
     */
    private var formatter: AsYouTypeFormatter = phoneNumberUtil.getAsYouTypeFormatter(Locale.US.country)

    private val textChangeListener = object : TextWatcher {
        override fun afterTextChanged(nonFormattedString: Editable) {
            if (selfChange) {
                return
            }
            selfChange = true

            // Taken from the raw text before reformatting, so the parse and the length check see
            // the user's characters without separators.
            val cleanString = nonFormattedString.toString().replace(regexReplacer, "")
            val selectionPos = Selection.getSelectionEnd(nonFormattedString)
            val formattedString = nonFormattedString.reformat(selectionPos)
            textField.setText(formattedString)
            // Puts the cursor back next to the digit that sat just before the old cursor, wherever
            // the formatter moved it.
            textField.setSelection(formatter.rememberedPosition)

            // A failed parse leaves the previous value in place; only the length check below
            // clears it.
            try {
                this@PhoneNumberView.phoneNumber = phoneNumberUtil.parse(cleanString, Locale.US.country)
            } catch (e: NumberParseException) {
            }

            // A number is kept only when the cleaned text has exactly REQUIRED_LENGTH characters,
            // so 9 or 11 digits report null.
            if (cleanString.length != REQUIRED_LENGTH) {
                this@PhoneNumberView.phoneNumber = null
            }
            changeCallback?.invoke(phoneNumber)
            // The old cap is always dropped first, so a field that no longer holds a number can be
            // edited freely again.
            textField.removeInputFilter(currentMaxLengthFilter)
            this@PhoneNumberView.phoneNumber?.let {
                // Caps input at the current formatted length: if the formatted text is 14
                // characters, a fifteenth cannot be typed.
                currentMaxLengthFilter = InputFilter.LengthFilter(formattedString.length)
                textField.addInputFilter(currentMaxLengthFilter)
            }
            selfChange = false
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // not used
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // not used
        }
    }

    private var _binding: PhoneNumberViewBinding? = null
    private val binding get() = _binding!!
    private lateinit var textField: EditText

    init {
        _binding = PhoneNumberViewBinding.inflate(LayoutInflater.from(context), this)
        textField = binding.textField
        textField.maxLines = 1
        textField.inputType = InputType.TYPE_CLASS_NUMBER
        textField.isLongClickable = false

        // Only digits can be typed; separators are added by the formatter.
        textField.keyListener = DigitsKeyListener.getInstance(StringBuilder("0123456789").toString())
        textField.addTextChangedListener(textChangeListener)
        // Deleting over a trailing separator also removes the character before it.
        textField.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL &&
                textField.text.toString().isNotEmpty() &&
                textField.text.toString().last() == ' ' &&
                event.action == KeyEvent.ACTION_DOWN
            ) {
                // Blocks the watcher, so phoneNumber is not recomputed and the callback receives
                // the previous value.
                selfChange = true
                // Drops the trailing space and the character before it; for example, "555 "
                // becomes "55".
                val newText = textField.text.substring(0, textField.text.toString().count() - 2)
                textField.setText(newText)
                changeCallback?.invoke(phoneNumber)
                selfChange = false
                // Consuming the key stops the default delete from removing a further character.
                return@setOnKeyListener true
            }
            false
        }
        textField.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                unfocusCallback?.invoke(phoneNumber)
            }
        }
    }


    /**
     * Feeds one digit into the formatter; the remembering variant records where that digit lands,
     * for rememberedPosition.
     */
    private fun getFormattedNumber(lastValidDigit: Char, shouldRememberSymbol: Boolean): String =
        if (shouldRememberSymbol) {
            formatter.inputDigitAndRememberPosition(lastValidDigit)
        } else {
            formatter.inputDigit(lastValidDigit)
        }

    // Replace all numbers in the phone number edit field
    // using the PhoneNumberUtil.getAsYouTypeFormatter to ensure that the phone
    // number is formatted in the appropriate format as the user adds/removes
    // numbers from the field
    private fun CharSequence.reformat(cursorPosition: Int): String {
        // The character to remember is the one just before the selection end.
        val possibleNewCursorPosition = cursorPosition - 1

        formatter.clear()

        var lastValidDigit: Char? = null
        var formattedNumber = ""
        var shouldRememberSymbol = false

        // Each digit is fed one step late, so the flag set at index cursorPosition-1 applies to
        // the last digit at or before that index. For "5551" with the cursor at 4, '1' is fed with
        // the flag set. A cursor at 0 never matches, so nothing is remembered.
        forEachIndexed { cursorPos, char ->
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (lastValidDigit != null) {
                    formattedNumber = getFormattedNumber(lastValidDigit!!, shouldRememberSymbol)
                    shouldRememberSymbol = false
                }
                lastValidDigit = char
            }

            if (cursorPos == possibleNewCursorPosition) {
                shouldRememberSymbol = true
            }
        }

        // Feeds the held-back final digit; text with no digits gives an empty string.
        return lastValidDigit?.let { getFormattedNumber(lastValidDigit!!, shouldRememberSymbol) } ?: formattedNumber
    }

    /**
     * Called after each edit with the parsed number, or null.
     */
    var changeCallback: ((PhoneNumber?) -> Unit)? = null
    var unfocusCallback: ((PhoneNumber?) -> Unit)? = null
    /**
     * Non-null only for a parsed number of the required length; validity is checked separately in
     * getPhoneNumberState.
     */
    var phoneNumber: PhoneNumber? = null
        private set

    sealed class PhoneNumberState {
        class Valid(val phonenumber: PhoneNumber) : PhoneNumberState()
        object Invalid : PhoneNumberState()
        object NotEntered : PhoneNumberState()
    }

    // Empty input is reported as NotEntered; non-empty invalid input as Invalid.
    fun getPhoneNumberState(): PhoneNumberState =
        if (phoneNumber?.isValid() == true) PhoneNumberState.Valid(phoneNumber!!)
        else if (textField.text.isEmpty()) PhoneNumberState.NotEntered
        else PhoneNumberState.Invalid

    /**
     * Returns the formatted text, separators included.
     */
    fun getText() = textField.text.toString()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textField.isEnabled = enabled
    }

    fun setHint(@StringRes hintId: Int) {
        textField.setHint(hintId)
    }

    fun setPhoneIconVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.plusView.setImageResource(R.drawable.ic_local_phone_red_24dp)
            // Leaves 65 dp of left padding so the text clears the icon.
            textField.setPadding(65.dp, textField.paddingTop, textField.paddingRight, textField.paddingBottom)
        } else {
            binding.plusView.setImageBitmap(null)
            textField.setPadding(0.dp, textField.paddingTop, textField.paddingRight, textField.paddingBottom)
        }
    }

    /**
     * Passes through the text watcher, so the text is formatted and callbacks fire.
     */
    fun setText(text: String) {
        textField.setText(text)
    }

    fun updateHintTextColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        textField.setHintTextColor(color)
    }

    /**
     * Clears the field, which fires the watcher and reports null, then appends one character at a
     * time so each append is formatted in turn.
     */
    fun updatePhoneNumber(phonenumber: String) {
        textField.clearComposingText()
        textField.setText("")
        var cleanString = phonenumber.replace(regexReplacer, "")
        for (char in cleanString) {
            textField.append(char.toString())
        }
    }

    fun updateTextColor(@ColorRes colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        textField.setTextColor(color)
        // The background tint, such as the underline, follows the text color.
        textField.backgroundTintList = ColorStateList.valueOf(color)
    }
}

/**
 * Compared against the cleaned character count, not the formatted length.
 */
private const val REQUIRED_LENGTH = 10
