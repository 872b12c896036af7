/*
 * Wraps a Throwable as cause; Exception derives its message from cause.toString().
 */
package com.dalteria.parking.exceptions

class NoValueFoundException(cause: Throwable): Exception(cause)
