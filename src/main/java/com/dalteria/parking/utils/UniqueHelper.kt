/*
 * Supplies identifiers: the ANDROID_ID setting, the email and custom:phone claims decoded from a
 * JWT string, and a readable device name built from Build fields.
 */
package com.dalteria.parking.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.auth0.android.jwt.JWT

object UniqueHelper {
    /**
     * Returns the device's ANDROID_ID from the Settings API.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns the email claim, or null when the token lacks it; the JWT constructor throws on a
     * malformed token.
     */
    fun getUniqueId(token: String): String? {
        val jwt = JWT(token)
        return jwt.getClaim("email").asString()
    }

    fun getPhone(token: String): String? {
        val jwt = JWT(token)
        return jwt.getClaim("custom:phone").asString()
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The case-sensitive check avoids repeating the maker: samsung with model samsung SM-G990
        // gives Samsung SM-G990, while Google with Pixel 7 gives Google Pixel 7.
        return if (model.contains(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        var phrase: String = ""
        for (c in arr) {
            // Capitalizes the first letter after the start or after any whitespace; non-letters
            // leave the flag set, so "a 5x" becomes "A 5X".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
        }
        return phrase
    }
}
