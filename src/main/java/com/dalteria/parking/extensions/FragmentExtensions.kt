/*
 * Fragment helpers: inTransaction builds and commits a FragmentManager transaction in one call,
 * and safeKotlinExtensions runs a block only while the fragment has a view.
 */
package com.dalteria.parking.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.apply { func() }
    // Uses commit, not commitAllowingStateLoss.
    fragmentTransaction.commit()
}

inline fun Fragment.safeKotlinExtensions(crossinline safeZone: () -> Unit) = view?.run {
    // Returns null and skips the block when the view is null.
    safeZone()
}
