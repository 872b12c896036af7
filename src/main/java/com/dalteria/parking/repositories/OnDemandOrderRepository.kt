/*
 * Saves OnDemandOrder values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.internal.OnDemandOrder

class OnDemandOrderRepository : BaseRepository<OnDemandOrder>(OnDemandOrder::class.java.name)
