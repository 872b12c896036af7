/*
 * Open unchecked exception with a message; it does not extend PassportOnDemand2Exception.
 */
package com.dalteria.parking.exceptions

open class PassportOnDemand2QuoteException(message: String) : RuntimeException(message)
