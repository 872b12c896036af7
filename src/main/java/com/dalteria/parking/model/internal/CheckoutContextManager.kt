/*
 * Keeps a single global, mutable purchase type that starts as null.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.PurchaseType

object CheckoutContextManager {
    var purchaseType: PurchaseType? = null
}
