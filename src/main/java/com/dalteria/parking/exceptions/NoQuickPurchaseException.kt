/*
 * Extends Exception, not RuntimeException, and carries lotId and locationCode with its message.
 */
package com.dalteria.parking.exceptions

class NoQuickPurchaseException(val lotId: String, val locationCode: String, message: String): Exception(message)
