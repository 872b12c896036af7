/*
 * Unchecked exception whose message is the cause string, which may be null.
 */
package com.dalteria.parking.exceptions

class CartInitializationException(cause: String?): RuntimeException(cause)
