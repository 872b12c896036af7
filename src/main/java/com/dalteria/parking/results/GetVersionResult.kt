/*
 * Wraps Android settings, exposed as clientVersion and possibly null, with loading and error
 * state.
 */
package com.dalteria.parking.results

import com.dalteria.parking.model.dto.AndroidSettings

class GetVersionResult(
        val clientVersion: AndroidSettings?,
        loading: Boolean,
        error: Throwable?
) : Result(loading, error)
