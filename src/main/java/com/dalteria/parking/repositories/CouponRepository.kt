/*
 * Saves CouponInternal values in a Paper book named after their class.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.model.internal.CouponInternal

class CouponRepository : BaseRepository<CouponInternal>(CouponInternal::class.java.name)
