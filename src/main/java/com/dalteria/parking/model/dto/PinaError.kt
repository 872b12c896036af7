/*
 * Represents a parcelable error with a status flag and message, plus a helper that reads that
 * message from a JSON body.
 */
package com.dalteria.parking.model.dto

import com.google.gson.Gson
import android.content.Context
import android.os.Parcelable
import com.dalteria.parking.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinaError(val status: Boolean, val message: String) : Parcelable {

    companion object {
        fun getErrorMessage(context : Context,input: String): String {
            // JSON that parses to null fails the cast and is caught, so it also falls back to the
            // generic resource string.
            return try {
                (Gson().fromJson(input, PinaError::class.java) as PinaError).message
            } catch (e: Exception) {
                context.getString(R.string.some_thing_went_wrong)
            }
        }
    }
}
