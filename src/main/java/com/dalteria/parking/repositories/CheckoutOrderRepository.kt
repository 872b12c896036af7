/*
 * Saves CheckoutOrder values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.internal.CheckoutOrder

class CheckoutOrderRepository : BaseRepository<CheckoutOrder>(CheckoutOrder::class.java.name)
