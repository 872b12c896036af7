/*
 * Holds a site name, plate number and access code as immutable strings.
 */
package com.dalteria.parking.model.dto

data class RTDAccessCode(val siteName: String,
                         val plateNumber: String,
                         val accessCode: String)
