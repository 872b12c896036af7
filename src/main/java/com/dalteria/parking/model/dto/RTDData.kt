/*
 * Wraps an optional access code with a status code and errors; every field is nullable.
 */
package com.dalteria.parking.model.dto

data class RTDData(val value: RTDAccessCode?,
                   val statusCode: String?,
                   val errors: List<String>?)
