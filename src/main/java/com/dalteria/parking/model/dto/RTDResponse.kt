/*
 * Pairs login and success flags with a non-null RTDData payload.
 */
package com.dalteria.parking.model.dto

data class RTDResponse(val isLoggedIn: Boolean,
                       val success: Boolean,
                       val response: RTDData)
