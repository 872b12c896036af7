/*
 * Saves Garage values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.Garage

class GarageRepository : BaseRepository<Garage>(Garage::class.java.name)
