/*
 * Holds a single APIResult in its result field.
 */
package com.dalteria.parking.model.dto

data class APICalls(
    val result: APIResult
)
