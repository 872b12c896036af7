/*
 * Pairs a login flag with a non-null list of passport session values.
 */
package com.dalteria.parking.model.dto

data class GetPassportSessionsResponse(val isLoggedIn: Boolean, val passportSessions: List<PassportSessionValue>)
