/*
 * Holds session tokens and decides when the ID token needs refreshing.
 */
package com.dalteria.parking.model.internal

import com.auth0.android.jwt.JWT
import java.util.Date
import org.joda.time.Period

data class Session(
    val identifier: String,
    val idToken: String,
    val refreshToken: String
) {
    fun isRefreshRequired(): Boolean {
        val expirationTime = JWT(idToken).expiresAt
        // A token with no expiry, already expired, or expiring within five minutes needs
        // refreshing; for example, 4 minutes left gives 240000 ms, which is at most 300000, so
        // this returns true.
        return expirationTime == null || expirationTime.time - Date().time <= EXPIRATION_TIME_WINDOW_SECONDS
    }

    companion object {
        // Five minutes, in milliseconds
        private val EXPIRATION_TIME_WINDOW_SECONDS = Period(0,
            5, 0, 0)
                .toStandardDuration().millis
    }
}
