/*
 * Reports a quote failure to the callback with a fixed message.
 */
package com.dalteria.parking.controllers

internal fun OnDemandController.ODQuoteCallback.notifyQuoteFailure() {
    onFailure("Failed to get quote")
}
