/*
 * Chooses between two blocks by the device's API level.
 */
package com.dalteria.parking.extensions

import android.os.Build

inline fun <T> ifAtLeastApi(api: Int, f: () -> T, g: () -> T) {
    // f runs when the device SDK is at least api, otherwise g; the block's result is discarded.
    if (api <= Build.VERSION.SDK_INT) f() else g()
}
