/*
 * Wraps nullable FAQ content with the loading and error state from the shared base.
 */
package com.dalteria.parking.results

import com.dalteria.parking.model.dto.FaqsMain

class GetFaqsResult(
        val faqsMain: FaqsMain?,
        loading: Boolean,
        error: Throwable?
) : Result(loading, error)
