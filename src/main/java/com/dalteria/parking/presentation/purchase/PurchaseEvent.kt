/*
 * Events the purchase screen posts, each carrying the order token.
 */
package com.dalteria.parking.presentation.purchase

sealed class PurchaseEvent {

    class SaveToken(val token: String) : PurchaseEvent()
    class GetOrder(val token: String) : PurchaseEvent()
}
