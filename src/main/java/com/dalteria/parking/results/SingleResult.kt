/*
 * Generic result holding one nullable value; with every argument defaulted, SingleResult() reports
 * success() as true.
 */
package com.dalteria.parking.results

open class SingleResult<T>(val data: T? = null, loading: Boolean = false, error: Throwable? = null) : Result(loading, error)
