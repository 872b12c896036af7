/*
 * Wraps a text field with a popup checklist of password rules: each edit checks four regexes
 * against the trimmed text and toggles the activated state of the matching row, while the state
 * getter runs the same checks to return a Valid or Invalid result. The view registers itself as
 * its own focus listener. It shows the popup under the field on focus, dismisses it on blur, then
 * reports the popup's visibility and height through displayRequirementsListener. Focus listeners
 * set from outside after construction are kept and called first instead of replacing the internal
 * one.
 */
package com.dalteria.parking.presentation.common.password

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.dalteria.parking.databinding.PasswordRequirementsBinding

class PasswordRequirementsView : AppCompatEditText, View.OnFocusChangeListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var _binding: PasswordRequirementsBinding? = PasswordRequirementsBinding.inflate(
        LayoutInflater.from(context)
    )
    private inline val binding get() = _binding!!

    /**
     * Holds a listener set by callers after construction; onFocusChange forwards to it before
     * handling the popup.
     */
    private var externalOnFocusChangeListener: OnFocusChangeListener? = null
    private val lengthCriteria: TextView
    private val oneUpperCaseCriteria: TextView
    private val oneLowerCaseCriteria: TextView
    private val oneNumberCriteria: TextView
    /**
     * Not focusable, so the text field keeps focus and input while the checklist is shown, and
     * outside touches do not dismiss it, leaving visibility tied to focus changes.
     */
    private val popupWindow = PopupWindow(context).apply {
        contentView = binding.root
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        isFocusable = false
        isOutsideTouchable = false
    }

    /**
     * Stays false until the init block has registered this view as its own focus listener, which
     * lets setOnFocusChangeListener tell that internal call apart from later external ones.
     */
    private var initialized = false

    init {
        lengthCriteria = binding.lengthCriteria
        oneUpperCaseCriteria = binding.oneUpperCaseCriteria
        oneLowerCaseCriteria = binding.oneLowerCaseCriteria
        oneNumberCriteria = binding.oneNumberCriteria
        // Reaches the platform setter because initialized is still false; calls made after this
        // point only store the external listener.
        setOnFocusChangeListener(this)
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Leading and trailing whitespace is dropped first, so "  Abc1234" counts as 7
                // characters and misses the length rule.
                val password = s.toString().trim()
                // matches() needs the whole string to match, hence the .* around each character
                // class; an activated row marks that rule as met.
                lengthCriteria.isActivated = password.matches(LENGTH_REGEX)
                oneUpperCaseCriteria.isActivated = password.matches(UPPER_CASE_REGEX)
                oneLowerCaseCriteria.isActivated = password.matches(LOWER_CASE_REGEX)
                oneNumberCriteria.isActivated = password.matches(NUMBER_REGEX)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        initialized = true
    }

    val state: PasswordState
        get() {
            // Recomputed on every read from the current text, so it never lags behind the field.
            val missingRequirements = mutableListOf<PasswordRequirement>()
            // The text is trimmed here as in afterTextChanged, so the checklist and state agree
            // on which requirements are met.
            val password = text.toString().trim()
            // For example "abcdefg1" passes length, lower-case and number checks and fails only
            // upper case, giving Invalid([UPPER_CASE_REGEX]).
            if (!password.matches(LENGTH_REGEX)) missingRequirements += PasswordRequirement.LENGTH_REGEX
            if (!password.matches(UPPER_CASE_REGEX)) missingRequirements += PasswordRequirement.UPPER_CASE_REGEX
            if (!password.matches(LOWER_CASE_REGEX)) missingRequirements += PasswordRequirement.LOWER_CASE_REGEX
            if (!password.matches(NUMBER_REGEX)) missingRequirements += PasswordRequirement.NUMBER_REGEX

            return if (missingRequirements.isEmpty()) {
                // Valid carries the trimmed text, not the raw field content.
                PasswordState.Valid(password)
            } else {
                PasswordState.Invalid(missingRequirements)
            }
        }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The external listener hears every focus change before the popup is shown or dismissed.
        externalOnFocusChangeListener?.onFocusChange(v, hasFocus)

        if (hasFocus) {
            popupWindow.showAsDropDown(this)
        } else {
            popupWindow.dismiss()
        }

        // Report the popup height on the next pre-draw callback,
        // once the content has been measured
        with(popupWindow.contentView) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed at once so each focus change reports once instead of on every frame.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    // hasFocus says whether the popup was just shown or dismissed; height is the
                    // content view's height at this draw.
                    displayRequirementsListener?.invoke(hasFocus, height)
                    return true
                }
            })
        }
    }

    /**
     * Replacing the platform listener after construction would disconnect the popup logic, so
     * later listeners are stored in externalOnFocusChangeListener instead.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        if (initialized) {
            externalOnFocusChangeListener =  onFocusChangeListener
        } else {
            // Called during construction
            super.setOnFocusChangeListener(onFocusChangeListener)
        }
    }

    override fun onDetachedFromWindow() {
        // Dismissing here keeps the popup from staying on screen after the field leaves its
        // window.
        popupWindow.dismiss()
        super.onDetachedFromWindow()
    }

    var displayRequirementsListener: ((isDisplayed: Boolean, viewHeight: Int) -> Unit)? = null

    private companion object {
        /**
         * Eight or more characters of any kind except line breaks.
         */
        val LENGTH_REGEX = Regex(".{8,}")
        val UPPER_CASE_REGEX = Regex(".*[A-Z].*")
        val LOWER_CASE_REGEX = Regex(".*[a-z].*")
        val NUMBER_REGEX = Regex(".*[0-9].*")
    }
}
