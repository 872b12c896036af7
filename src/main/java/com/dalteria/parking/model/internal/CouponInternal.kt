/*
 * Bundles a lot's details with a coupon code, two optional expiry timestamps and image bytes.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.LotDetail

/**
 * Since imageData is a ByteArray, the generated equals and hashCode compare it by reference, so
 * copies with equal bytes are unequal.
 */
data class CouponInternal(
    val lotDetail: LotDetail,
    val code: String?,
    val expirationDateLocal1Day: Long?,
    val expirationDateLocal30Min: Long?,
    val imageData: ByteArray?
)
