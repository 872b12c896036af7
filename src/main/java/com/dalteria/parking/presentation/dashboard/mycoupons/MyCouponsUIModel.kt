/*
 * Holds one snapshot of the coupons screen state: a loading flag, an optional error, the coupon
 * list, and fields for a single coupon's deletion or redemption.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons

import com.dalteria.parking.model.internal.CouponInternal

data class MyCouponsUIModel(
    val loading: Boolean,
    val deleted: Boolean?,
    val error: Throwable?,
    val couponInternal: CouponInternal?,
    val couponsInternal: List<CouponInternal>?,
    val redeemingCoupon: Boolean
) {
    companion object {
        /**
         * Starting state with nothing loading, no error and no coupons.
         */
        fun idle(): MyCouponsUIModel {
            return MyCouponsUIModel(
                loading = false,
                error = null,
                couponInternal = null,
                couponsInternal = null,
                deleted = null,
                redeemingCoupon = false
            )
        }
    }
}
