/*
 * Quote callback that stores a received quote in a shared reference and pushes it into the
 * controller's data stream; failures are only logged.
 */
package com.dalteria.parking.controllers

import android.util.Log
import com.dalteria.parking.model.dto.OnDemandQuote
import kotlin.jvm.internal.Ref

class ODQuoteCallbackImpl(
    private val quoteRef: Ref.ObjectRef<OnDemandQuote?>,
    private val controller: OnDemandController
) : OnDemandController.ODQuoteCallback {
    override fun onSuccess(quote: OnDemandQuote?) {
        // Writing the reference first lets whoever holds quoteRef read the quote too.
        quoteRef.element = quote
        controller.updateStream { it?.copy(quote = quoteRef.element) }
    }

    override fun onFailure(error: String) {
        Log.d(TAG, error)
    }
}
