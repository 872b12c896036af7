package com.dalteria.parking.utils

import android.app.Activity
import android.content.DialogInterface
import cg.a_2
import com.dalteria.parking.tracking.TrackingAnalytics

object RateHelper {
    fun showRateDialogIfNeeded(activity: Activity, analytics: TrackingAnalytics) {
        // rating_proceed is logged only for the positive button.
        val rateDialog = a_2.m(activity).i { button: Int ->
            if (button == DialogInterface.BUTTON_POSITIVE)
                analytics.logEvent("rating_proceed")
        }
        // rating_prompt is logged only when k() returns true.
        if (rateDialog.k()) {
            rateDialog.l(activity)
            analytics.logEvent("rating_prompt")
        }
    }
}
