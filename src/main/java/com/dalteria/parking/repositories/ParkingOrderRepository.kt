/*
 * Saves EndOrder values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.EndOrder

class ParkingOrderRepository : BaseRepository<EndOrder>(EndOrder::class.java.name)
