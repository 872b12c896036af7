/*
 * Helpers for View visibility, the soft keyboard, throttled clicks, sizing, a first-draw callback
 * and unit conversion; dp and sp scale by the system display density.
 */
package com.dalteria.parking.extensions

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

val Int.sp: Float get() = this * Resources.getSystem().displayMetrics.scaledDensity

fun View.hide() {
    this.visibility = View.GONE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * This replaces any existing click listener. Clicks pass through a subject where throttleFirst
 * lets the first one through and drops the rest for 300 ms, so two taps 100 ms apart run callback
 * once.
 */
fun View.nonMultipleClicksListener(callback: () -> Unit) {
    val clickSubject = PublishSubject.create<View>()
    setOnClickListener {
        clickSubject.onNext(it)
    }
    clickSubject
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .onErrorReturn { this }
        .subscribe {
            callback()
        }
}

/**
 * The height argument is a dimension resource id, which is converted to pixels; the view must
 * already have layout params.
 */
fun View.setCustomHeight(height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = resources.getDimensionPixelSize(height)
    this.layoutParams = layoutParams
    requestLayout()
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInputFromWindow(windowToken, 0, 0)
    requestFocus()
}

fun View.showOrHide(show: Boolean) {
    if (show) this.show() else this.hide()
}

/**
 * Runs delegate once, just before the next draw, with width as receiver and height as argument.
 * The listener removes itself first, and returning true lets that draw proceed.
 */
fun View.afterMeasured(delegate: Int.(height: Int) -> Unit) {
    viewTreeObserver.addOnPreDrawListener(object : android.view.ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            delegate(width, height)
            return true
        }
    })
}

//Feet Conversion Extension Function
val Float.toFeet: Int
    get() {
        // Truncates toward zero, e.g. 2.0f gives 6.56 and then 6.
        return (this * 3.28084).toInt()
    }

/**
 * Truncates, e.g. 3 at density 2.75 gives 8.25 and then 8.
 */
val Int.dp
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpOf")
fun getDp(value: Int) = value.dp

@JvmName("dpOfReceiver")
fun Int.getDp() = dp

@JvmName("spOf")
fun getSp(value: Int) = value.sp
