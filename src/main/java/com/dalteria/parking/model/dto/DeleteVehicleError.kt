/*
 * Holds a status code and a list of error messages; either may be null.
 */
package com.dalteria.parking.model.dto

data class DeleteVehicleError(val statusCode: String?, val errors: List<String>?)
