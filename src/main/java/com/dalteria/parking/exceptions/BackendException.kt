/*
 * Open unchecked exception with a message, extended by OnDemandDeepLinkInitializationException.
 */
package com.dalteria.parking.exceptions

open class BackendException(message: String) : RuntimeException(message)
