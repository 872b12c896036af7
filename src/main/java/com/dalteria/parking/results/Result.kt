/*
 * Base state for every result type here; success() needs both no error and not loading.
 */
package com.dalteria.parking.results

open class Result(val loading: Boolean = false, val error: Throwable?) {

    /**
     * True whenever an error is set, even while loading is still true.
     */
    fun error() = error != null

    fun success() = error == null && !loading
}
