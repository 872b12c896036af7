/*
 * Models cart state as idle, running until an expiration time, or expired.
 */
package com.dalteria.parking.model.internal

import org.joda.time.DateTime

sealed class CartSession {

    object Idle : CartSession()

    class Running(val expiration: DateTime) : CartSession()

    object Expired : CartSession()
}
