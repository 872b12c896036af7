/*
 * Open BackendException subtype, so parseError reads its message as a backend error.
 */
package com.dalteria.parking.exceptions

open class OnDemandDeepLinkInitializationException(message: String) : BackendException(message)
