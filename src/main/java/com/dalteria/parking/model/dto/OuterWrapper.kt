/*
 * Generic envelope pairing a status flag and message with a payload of any type.
 */
package com.dalteria.parking.model.dto

class OuterWrapper<T>(val status: Boolean, val message: String, val clientResponse: T)
