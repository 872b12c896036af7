/*
 * Open unchecked exception with a message; it does not extend BackendException.
 */
package com.dalteria.parking.exceptions

open class PassportOnDemand2Exception(message: String) : RuntimeException(message)
