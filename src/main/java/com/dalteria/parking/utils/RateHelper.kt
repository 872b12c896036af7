/*
 * Shows the AppRate rating dialog when the library decides it is due, and reports both the prompt
 * and a positive button press to analytics.
 */
package com.dalteria.parking.utils

import android.app.Activity
import android.content.DialogInterface
import hotchemi.android.rate.AppRate
import com.dalteria.parking.tracking.TrackingAnalytics

object RateHelper {
    fun showRateDialogIfNeeded(activity: Activity, analytics: TrackingAnalytics) {
        // The click listener is registered before the dialog can be shown, so a positive press
        // logs rating_proceed; other buttons log nothing.
        val rateDialog = AppRate.with(activity).setOnClickButtonListener { button: Int ->
            if (button == DialogInterface.BUTTON_POSITIVE)
                analytics.logEvent("rating_proceed")
        }
        // rating_prompt is logged only when shouldShowRateDialog() returns true.
        if (rateDialog.shouldShowRateDialog()) {
            rateDialog.showRateDialog(activity)
            analytics.logEvent("rating_prompt")
        }
    }
}
