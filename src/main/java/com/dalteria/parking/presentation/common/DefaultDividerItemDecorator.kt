/*
 * A vertical RecyclerView divider that draws the default_divider drawable with the given bounds.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import com.dalteria.parking.R

class DefaultDividerItemDecorator(context: Context, left: Int, top: Int, right: Int, bottom: Int) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    constructor(context: Context) : this(context, 0, 0, 0, 0)

    init {
        // If the drawable resolves to null, the divider set by the base class stays in use.
        context.getDrawable(R.drawable.default_divider)?.let { drawable ->
            drawable.setBounds(left, top, right, bottom)
            this.setDrawable(drawable)
        }
    }
}
