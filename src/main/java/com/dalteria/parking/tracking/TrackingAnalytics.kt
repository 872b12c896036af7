/*
 * Contract for logging named events with optional parameters and for screen views tied to an
 * activity.
 */
package com.dalteria.parking.tracking

import android.app.Activity
import android.os.Bundle

interface TrackingAnalytics {

    fun logEvent(event: String, bundle: Bundle? = null)

    fun trackScreenOpened(activity: Activity, screenName: String)
}
