/*
 * Saves Order values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.Order

class OrderRepository : BaseRepository<Order>(Order::class.java.name)
