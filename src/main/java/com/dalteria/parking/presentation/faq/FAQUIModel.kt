/*
 * Holds FAQ screen state; idle() gives the start state with no loading, error or FAQs.
 */
package com.dalteria.parking.presentation.faq

import com.dalteria.parking.model.dto.FaqsMain

data class FAQUIModel(val loading: Boolean, val error: Throwable?, val faqsMain: FaqsMain?) {
    companion object {
        fun idle(): FAQUIModel{
            return FAQUIModel(false, null, null)
        }
    }
}
