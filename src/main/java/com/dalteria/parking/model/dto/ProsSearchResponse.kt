/*
 * Carries a success flag and the ProsQuote list as a WrapperResponse, never reporting errors.
 */
package com.dalteria.parking.model.dto

data class ProsSearchResponse(override val success: Boolean, override val response: List<ProsQuote>) : WrapperResponse<List<ProsQuote>>() {

    override val errors: List<String>?
        get() = null
}
