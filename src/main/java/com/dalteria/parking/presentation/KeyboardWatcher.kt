/*
 * Detects the soft keyboard by checking, on every global layout, how much the visible display
 * frame is shorter than a root view inside the activity's content. Each change of state calls the
 * listener, then runs and drops the one-shot actions queued for that direction. Tracking starts in
 * the constructor, so the content view must already be set. It stops only when onActivityDestroyed
 * is received for the watched activity, which needs this instance registered as lifecycle
 * callbacks.
 */
package com.dalteria.parking.presentation

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.dalteria.parking.extensions.dp

class KeyboardWatcher(private val watchedActivity: Activity,
                      private val keyboardVisibilityListener: (isVisible: Boolean) -> Unit = {}) : Application.ActivityLifecycleCallbacks, ViewTreeObserver.OnGlobalLayoutListener {

    var keyboardVisible: Boolean = false
        private set

    private var rootView: View? = null

    private val measureRect = Rect()

    // One-shot queues: onKeyboardToggle runs each action at the next matching change, then empties
    // the list.
    private val keyboardShowActions = ArrayList<() -> Unit>()

    private val keyboardDismissActions = ArrayList<() -> Unit>()

    init {
        startTracking()
    }

    private fun clearAllActions() {
        with (keyboardShowActions) { clear() }
        with (keyboardDismissActions) { clear() }
    }

    private fun onKeyboardToggle() {
        keyboardVisibilityListener.invoke(keyboardVisible)
        if (keyboardVisible) {
            keyboardShowActions.forEach { it.invoke() }
            keyboardShowActions.clear()
        } else {
            keyboardDismissActions.forEach { it.invoke() }
            keyboardDismissActions.clear()
        }
    }

    private fun startTracking() {
        // Takes the first child of the first child of android.R.id.content. If either level is
        // missing or is not a ViewGroup, rootView stays null and nothing is tracked.
        rootView = watchedActivity
                .findViewById<View?>(android.R.id.content)
                ?.let { it as? ViewGroup }
                ?.getChildAt(0)
                ?.let { it as? ViewGroup }
                ?.getChildAt(0)

        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    private fun stopTracking() {
        rootView
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(this)
    }

    fun addKeyboardDismissAction(action: () -> Unit) {
        keyboardDismissActions.add(action)
    }

    fun addKeyboardShowAction(action: () -> Unit) {
        keyboardShowActions.add(action)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Callbacks from other activities are ignored, since only the watched one owns the
        // listener.
        if (activity == watchedActivity) {
            stopTracking()
            clearAllActions()
        }
    }

    override fun onGlobalLayout() {
        rootView?.let {
            it.getWindowVisibleDisplayFrame(measureRect)
            // For example, a root height of 2000 and a frame height of 1200 differ by 800. If
            // 100.dp is 300, that counts as showing.
            val showing = (it.height - measureRect.height() > 100.dp)
            if (showing != keyboardVisible) {
                keyboardVisible = showing
                onKeyboardToggle()
            }
        }
    }

}
