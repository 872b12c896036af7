/*
 * Wraps a success flag and cart data, and exposes the cart's errors as its own.
 */
package com.dalteria.parking.model.dto

class ApplyPromoCodeResponse(
    override val success: Boolean,
    override val response: CartData,
) : WrapperResponse<CartData>() {
    override val errors: List<String>?
        get() = response.errors
}
