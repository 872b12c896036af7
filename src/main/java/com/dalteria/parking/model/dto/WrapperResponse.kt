/*
 * Declares the success flag, optional error list and typed payload that subclasses supply.
 */
package com.dalteria.parking.model.dto

abstract class WrapperResponse<T> {
    abstract val success: Boolean
    abstract val errors: List<String>?
    abstract val response: T
}
