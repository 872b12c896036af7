/*
 * Converts dp to pixels using the display density, rounded to the nearest pixel. For example, 10
 * dp at density 2.0 gives 20.
 */
package com.dalteria.parking.presentation.utils

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

object UnitHelper {

    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()
}
