/*
 * Carries an optional message string that Gson fills from the "message" key.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class Error(@field:SerializedName("message") val message: String? = null)
