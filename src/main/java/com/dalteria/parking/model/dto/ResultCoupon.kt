/*
 * Wraps an array of coupons delivered under one result field.
 */
package com.dalteria.parking.model.dto

data class ResultCoupon(
    val result: Array<Coupon>
)
