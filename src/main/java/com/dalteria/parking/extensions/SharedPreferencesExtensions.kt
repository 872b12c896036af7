/*
 * Two SharedPreferences helpers, identical in body, that open an editor, run the given edits on it
 * and save them with apply().
 */
package com.dalteria.parking.extensions

import android.content.SharedPreferences

inline fun SharedPreferences.save(func: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    // Kotlin's scope apply runs the block, while the following editor.apply() is the Editor method
    // that writes asynchronously.
    editor.apply { func() }
    editor.apply()
}

inline fun SharedPreferences.remove(func: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.apply { func() }
    editor.apply()
}
