/*
 * Holds one Session value. The class is open, so it can be subclassed.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.internal.Session

open class SessionRepository : SingleValueRepository<Session>(Session::class.java.name)
