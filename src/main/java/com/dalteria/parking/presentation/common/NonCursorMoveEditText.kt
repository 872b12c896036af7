/*
 * An edit text that keeps the caret pinned at the end of its text: any selection change that lands
 * elsewhere is replaced by a selection at the end.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class NonCursorMoveEditText : androidx.appcompat.widget.AppCompatEditText {
  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet): super(context, attrs)
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    if (this.text != null && (selStart != this.text!!.length || selEnd != this.text!!.length)) {
      // Returning early skips the superclass callback for the rejected selection. The setSelection
      // call re-enters this method at the end position, which then reaches super.
      this.setSelection(this.text!!.length, this.text!!.length)
      return
    }
    super.onSelectionChanged(selStart, selEnd)
  }

}
