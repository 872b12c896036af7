/*
 * Unchecked exception without a message, so parseError returns an empty string for it.
 */
package com.dalteria.parking.exceptions

class PassportTimeoutException: RuntimeException()
