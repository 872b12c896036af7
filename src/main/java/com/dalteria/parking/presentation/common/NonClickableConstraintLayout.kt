package com.dalteria.parking.presentation.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A [ConstraintLayout] that ignores any click listener set on it, so it never handles clicks itself.
 */
class NonClickableConstraintLayout : ConstraintLayout {

  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

  /**
   * The listener is dropped, and so is the base call that would mark this view clickable.
   */
  override fun setOnClickListener(l: OnClickListener?) = Unit
}
