/*
 * Saves ReservationToken values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.internal.ReservationToken

class ReservationTokenRepository : BaseRepository<ReservationToken>(ReservationToken::class.java.name)
