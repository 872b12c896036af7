/*
 * Extension helpers for EditText and TextView covering password visibility toggling, focus and
 * text-change callbacks, IME and Enter handling, input-filter editing, cursor tweaks and
 * span-formatted text. The password helpers share one rule: the hidden state is the exact input
 * type TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD, so togglePasswordMode chooses its branch
 * by that value and updates the eye icon to match. textChanger and textListener record each edit
 * into an EditTextChangeData in beforeTextChanged and onTextChanged, then hand it to the caller in
 * afterTextChanged.
 */
package com.dalteria.parking.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.dalteria.parking.R
import com.dalteria.parking.presentation.utils.AbstractTextWatcher

/**
 * True only when the input type equals exactly the hidden-password combination that
 * setInputTypePasswordInvisible writes, so any extra flag makes it false.
 */
fun EditText.isInputTypePassword() = inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

/**
 * Both listeners are set or added on every call, so calling this twice keeps two text watchers,
 * while the focus listener is replaced.
 */
fun EditText.onFieldChanges(unfocusDelegate: () -> Unit, afterTextChangedDelegate: () -> Unit) {
    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus)
            unfocusDelegate.invoke()
    }
    addTextChangedListener(object : AbstractTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            afterTextChangedDelegate.invoke()
        }
    })
}

/**
 * Runs the action with the current text either on a hardware Enter key press or on any editor
 * action from the soft keyboard.
 */
fun EditText.onImeAction(action: (String) -> Unit) {
    setOnKeyListener(object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, e: KeyEvent?): Boolean {
            // Only the ACTION_DOWN event is handled, so one Enter press does not fire twice for
            // down and up.
            if (e?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                action(text.toString())
                return true
            }
            return false
        }
    })
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Every action id is accepted and consumed, so the keyboard's own default for the
            // action does not run.
            action(text.toString())
            return true
        }
    })
}

/**
 * Hidden mode shows the "visibility off" icon.
 */
fun EditText.setInputTypePasswordInvisible(eye: ImageView) {
    inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
    eye.setImageResource(R.drawable.ic_visibility_off_white_24dp)
}

/**
 * The no-suggestions flag keeps visible password text out of the keyboard's suggestions.
 */
fun EditText.setInputTypePasswordVisible(eye: ImageView) {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    eye.setImageResource(R.drawable.ic_visibility_white_24dp)
}

/**
 * Keeps every filter not equal to the given one, so all equal copies are removed; a null argument
 * changes nothing.
 */
fun TextView.removeInputFilter(filter: InputFilter?) {
    if (filter == null) return

    val filters = ArrayList<InputFilter>()
    for (f in this.filters) {
        if (filter != f) filters.add(f)
    }
    this.filters = filters.toTypedArray()
}

/**
 * Skips null and filters already present, then assigns a new, longer array through the filters
 * setter.
 */
fun TextView.addInputFilter(filter: InputFilter?) {
    if (filter != null && filter !in this.filters) {
        this.filters += filter
    }
}

fun TextView.removeInputFilters() {
    this.filters = emptyArray()
}

/**
 * Sets TextView's private mCursorDrawableRes field to 0 by reflection; any failure, such as the
 * field being absent, is printed and ignored.
 */
fun EditText.resetCursorColor() {
    try {
        val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        mCursorDrawableRes.isAccessible = true
        mCursorDrawableRes[this] = 0
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Unlike onFieldChanges, each callback receives the current text, and gaining focus also reports
 * it.
 */
fun EditText.setupField(unfocusDelegate: (String) -> Unit, afterTextChangedDelegate: (String) -> Unit, focusDelegate: (String) -> Unit = {}) {
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus)
            focusDelegate.invoke(text.toString())
        else
            unfocusDelegate.invoke(text.toString())
    }
    addTextChangedListener(object : AbstractTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            afterTextChangedDelegate.invoke(text.toString())
        }
    })
}

inline fun EditText.textChanger(crossinline listener: (EditTextChangeData) -> Pair<String, IntRange>) {
    addTextChangedListener(object : TextWatcher {
        // Set while this watcher rewrites the text itself, so the afterTextChanged fired by its
        // own setText returns early instead of recursing.
        var ignore = false
        val change = EditTextChangeData()

        override fun afterTextChanged(s: Editable) {
            // Clears the flag on the nested call so the next user edit is handled.
            if (ignore) {
                ignore = false
                return
            }

            ignore = true
            // Example: if the listener returns ("12", 2..2), the text becomes "12" with the cursor
            // after the second character.
            val (text, range) = listener(change)
            setText(text)
            // endInclusive is passed as the selection end, so a range such as 1..3 selects
            // characters 1 and 2.
            setSelection(range.start, range.endInclusive)
            ignore = false
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Captured before the edit: the old text, the position and length of the replaced
            // part, and the old selection.
            change.before = s.toString()
            change.insertionPoint = start
            change.replacedCount = count
            change.beforeSelectionStart = selectionStart
            change.beforeSelectionEnd = selectionEnd
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The inserted text is the slice [start, start + count) of the new text.
            change.replacement = s.subSequence(start, start + count).toString()
            change.after = s.toString()
        }
    })
}

/**
 * Same recording as textChanger, but only reports the change and never rewrites the text.
 */
inline fun EditText.textListener(crossinline listener: (EditTextChangeData) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        val change = EditTextChangeData()

        override fun afterTextChanged(s: Editable) {
            listener(change)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            change.before = s.toString()
            change.insertionPoint = start
            change.replacedCount = count
            change.beforeSelectionStart = selectionStart
            change.beforeSelectionEnd = selectionEnd
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            change.replacement = s.subSequence(start, start + count).toString()
            change.after = s.toString()
        }
    })
}

fun EditText.togglePasswordMode(eye: ImageView) {
    if (isInputTypePassword()) {
        setInputTypePasswordVisible(eye)
    } else {
        setInputTypePasswordInvisible(eye)
    }
    // Moves the cursor to the end of the text after the input type switch.
    setSelection(length())
}

fun TextView.applySpans(@StringRes textResId: Int, part: String, replace: String, vararg spanBuilders: () -> Any) {
	// Formats the string resource, then delegates to the Context applySpans overload.
	text = context.applySpans(context.getString(textResId), part, replace, *spanBuilders)
}

fun TextView.applySpans(@StringRes textResId: Int, @StringRes partResId: Int, @StringRes replaceResId: Int, vararg spanBuilders: () -> Any) {
	text = context.applySpans(textResId, partResId, replaceResId, *spanBuilders)
}
