/*
 * Lists the stages of an on-demand purchase, from idle through quoting and cart steps to
 * completion.
 */
package com.dalteria.parking.model.internal

enum class OnDemandFlowState {
    IDLE, // Initial state
    INITIATED_MANUALLY,
    INITIATED_VIA_DEEPLINK,
    INITIATED_EXTENSION,
    QUOTING,
    QUOTED,
    CART_CREATED,
    CART_UPDATING,
    CART_COMPLETED,
    COMPLETED,
}
