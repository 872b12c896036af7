/*
 * Saves LotDetail values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.LotDetail

class FavoriteRepository : BaseRepository<LotDetail>(LotDetail::class.java.name)
