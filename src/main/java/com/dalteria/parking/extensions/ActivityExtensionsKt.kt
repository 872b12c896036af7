/*
 * Context and Activity helpers for package lookups, turning failures into display text, building
 * styled text from string resources, checking Play services, and adjusting window brightness and
 * the soft keyboard. The resource-ID overloads of applySpans resolve their strings and delegate to
 * the String overloads. parseError turns NetworkException error payloads, or else the exception's
 * own type and message, into a single string.
 */
package com.dalteria.parking.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes

import com.dalteria.parking.exceptions.BackendException
import com.dalteria.parking.exceptions.CartFailureException
import com.dalteria.parking.exceptions.CartInitializationException
import com.dalteria.parking.exceptions.ValidationException
import com.dalteria.parking.model.dto.BackendError
import com.dalteria.parking.model.dto.DeleteVehicleError
import com.dalteria.parking.model.dto.WrapperError
import com.dalteria.parking.network.retrofit.NetworkException

import com.google.android.gms.common.GoogleApiAvailability

/**
 * A package counts as installed whenever the package manager resolves it; only
 * NameNotFoundException is caught, so any other failure propagates.
 */
fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        packageManager.getPackageInfo(
            packageName, PackageManager.GET_ACTIVITIES
        )
        true
    } catch (alos: PackageManager.NameNotFoundException) {
        false
    }

}

/**
 * Returns null when the package is unknown or has no applicationInfo; otherwise the icon is loaded
 * through the package manager.
 */
fun Context.getAppIcon(packageName: String): Drawable? {
    return try {
        packageManager.getPackageInfo(
            packageName, PackageManager.GET_ACTIVITIES
        ).applicationInfo?.loadIcon(packageManager)
    } catch (alos: PackageManager.NameNotFoundException) {
        null
    }

}

/**
 * Priority is the first DeleteVehicleError entry, then the first BackendError entry, then the
 * WrapperError message, then the exception's own message. Empty error lists fall through to the
 * next source. For example, a NetworkException whose error is a BackendError with an empty list
 * yields the exception's message, or "" if that is null.
 */
inline fun Activity.parseError(throwable: Throwable): String {
    val backend = if (throwable is NetworkException) throwable.error as? BackendError else null
    val keyError =
        if (throwable is NetworkException) throwable.error as? DeleteVehicleError else null
    val wrapper = if (throwable is NetworkException) throwable.error as? WrapperError else null
    return (keyError?.errors?.takeIf { it.isNotEmpty() }?.get(0)
        ?: backend?.errors?.takeIf { it.isNotEmpty() }?.get(0)
        ?: wrapper?.message
        ?: if (throwable is BackendException) throwable.message ?: ""
        else if (throwable is ValidationException) throwable.message!!
        else if (throwable is CartFailureException) throwable.message!!
        else if (throwable is CartInitializationException) throwable.message ?: ""
        else throwable.message ?: "")
}

/**
 * Resolves all three string resources, then delegates to the String overload below.
 */
fun Context.applySpans(
    @StringRes textResId: Int,
    @StringRes partResId: Int,
    @StringRes replaceResId: Int,
    vararg spanBuilders: () -> Any
): CharSequence =
    applySpans(getString(textResId), getString(partResId), getString(replaceResId), *spanBuilders)


/**
 * Replaces every occurrence of part with replace and, for each inserted copy, calls each span
 * builder once and sets the result over that copy. Example: text "a#b#c", part "#", replace "X"
 * gives "aXbXc", with spans over 1..2 and 3..4.
 */
fun Context.applySpans(
    text: String,
    part: String,
    replace: String,
    vararg spanBuilders: () -> Any
): CharSequence {
    val builder = SpannableStringBuilder()
    // Splitting yields one more phrase than there are occurrences, so the check below leaves only
    // the last phrase without a replacement.
    val phrases = text.split(part)
    for ((index, phrase) in phrases.withIndex()) {
        builder.append(phrase)
        val start = builder.length
        if (index < phrases.size - 1) {
            builder.append(replace)
            for (spanBuilder in spanBuilders) {
                builder.setSpan(spanBuilder(), start, start + replace.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return builder
}

/**
 * Resolves the template resource, then applies each SpansApplier in order.
 */
fun Context.applySpans(@StringRes templatetResId: Int, vararg appliers: SpansApplier) =
    applySpans(getString(templatetResId), *appliers)

/**
 * Each applier replaces only the first occurrence of its part string in the text as already
 * changed by earlier appliers. An applier whose part is absent is skipped. Its spans are set over
 * the replacement's range.
 */
fun Context.applySpans(template: String, vararg appliers: SpansApplier): CharSequence {
    val builder = SpannableStringBuilder(template)
    for (applier in appliers) {
        val partString = getString(applier.partResId)
        val replaceString = getString(applier.replaceResId)
        val index = builder.indexOf(partString)
        if (index >= 0) {
            builder.replace(index, index + partString.length, replaceString)
            for (span in applier.spans) {
                builder.setSpan(span, index, index + replaceString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return builder
}

fun Context.isPlayServicesAvailable(): Boolean {
    val googleApi = GoogleApiAvailability.getInstance()
    // Any nonzero status returns false. A dialog is shown only when isUserResolvableError(status) holds and the
    // context is an Activity.
    val status: Int = googleApi.isGooglePlayServicesAvailable(this)

    // A status of 0 means the services are available
    if (status != 0) {
        if (googleApi.isUserResolvableError(status) && this is Activity) {
            googleApi.getErrorDialog(this, status, 0)?.show()
        }
        return false
    }
    return true
}

/**
 * Returns 0.5 only when there is no window; otherwise the window's stored value is returned as is,
 * including the platform's -1 "no override" value.
 */
fun Activity.getScreenBrightness(): Float {
    return window?.attributes?.screenBrightness ?: 0.5f
}

fun Activity.setScreenBrightness(screenBrightness: Float) {
    // Changing the returned params is not enough on its own; reassigning them to window.attributes
    // makes the window apply the change. With no window, nothing happens.
    val layoutParams = window?.attributes
    layoutParams?.screenBrightness = screenBrightness
    window?.attributes = layoutParams
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view = currentFocus
    // With no focused view there is no window token, so the keyboard is left as it is.
    if (view != null) {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
