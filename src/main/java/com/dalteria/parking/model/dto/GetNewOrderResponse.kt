/*
 * Wraps a NewOrder with a success flag; errors are read live from response, not stored.
 */
package com.dalteria.parking.model.dto

data class GetNewOrderResponse(override val success: Boolean, override val response: NewOrder) : WrapperResponse<NewOrder>() {
    override val errors: List<String>?
        get() = response.errors
}
