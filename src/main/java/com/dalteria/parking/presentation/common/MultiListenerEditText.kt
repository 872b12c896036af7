/*
 * An AppCompatEditText with the three standard view constructors whose addTextChangedListener
 * override just forwards to the superclass, so each added TextWatcher is registered alongside
 * earlier ones.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that allows adding multiple [TextWatcher]s.
 */
class MultiListenerEditText : AppCompatEditText {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun addTextChangedListener(watcher: TextWatcher?) {
		super.addTextChangedListener(watcher)
	}
}
