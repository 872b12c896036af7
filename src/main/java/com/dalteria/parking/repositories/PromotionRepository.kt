/*
 * Saves Promotion values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.dto.Promotion

class PromotionRepository : BaseRepository<Promotion>(Promotion::class.java.name)
