/*
 * Unchecked exception with a non-null message, which parseError reads with a non-null assertion.
 */
package com.dalteria.parking.exceptions

class ValidationException(message: String) : RuntimeException(message)
