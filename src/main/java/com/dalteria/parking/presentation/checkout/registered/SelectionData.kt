/*
 * Holds a list of items with the selected one, which may be absent.
 */
package com.dalteria.parking.presentation.checkout.registered

data class SelectionData<T>(
        val list: List<T>,
        val selectedItem: T?
)
