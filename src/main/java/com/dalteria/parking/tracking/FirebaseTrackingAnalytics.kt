/*
 * Passes analytics calls straight to a single FirebaseAnalytics instance taken from the given
 * context.
 */
package com.dalteria.parking.tracking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTrackingAnalytics(context: Context) : TrackingAnalytics {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun trackScreenOpened(activity: Activity, screenName: String) {
        // A null class override lets Firebase record the activity's own class for the screen.
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }
}
