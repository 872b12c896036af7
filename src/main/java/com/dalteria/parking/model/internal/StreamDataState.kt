/*
 * Snapshot of a stream's data, loading flag and error; defaults mean idle and empty.
 */
package com.dalteria.parking.model.internal

data class StreamDataState<T>(
    val data: T? = null,
    val loading: Boolean = false,
    val error: Throwable? = null
)
