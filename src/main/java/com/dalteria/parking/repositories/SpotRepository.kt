/*
 * Saves Spot values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.internal.Spot

class SpotRepository : BaseRepository<Spot>(Spot::class.java.name)
