/*
 * Wraps an optional list of errors that Gson reads from "errors".
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("errors")
    val errors: List<Error>? = null
)
