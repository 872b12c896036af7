/*
 * Passes a received quote unchanged to the callback's success handler.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.OnDemandQuote

internal fun OnDemandController.ODQuoteCallback.notifyQuoteSuccess(it: OnDemandQuote) {
    onSuccess(it)
}
