package com.dalteria.parking.model.dto

import be.c_2

/**
 * errors defaults to null when absent, which differs from an empty list.
 */
data class Response(
    @c_2("errors")
    val errors: List<Error>? = null
)
