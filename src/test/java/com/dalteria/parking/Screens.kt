package com.dalteria.parking

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Test help for screens whose work runs on Rx background threads against the local server stand-in. */
object Screens {

    /** Runs the main looper (advancing its clock) while background work finishes, until [done] or ~15 s. */
    fun settle(done: () -> Boolean = { false }): Boolean {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The next screen [activity] starts, waiting for it. */
    fun nextScreen(activity: Activity): Intent? {
        var next: Intent? = null
        settle { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next
    }
}
