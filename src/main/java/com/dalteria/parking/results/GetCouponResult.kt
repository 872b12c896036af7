/*
 * Carries one coupon and its lot details with loading and error state; both payload fields are
 * nullable.
 */
package com.dalteria.parking.results

import com.dalteria.parking.model.dto.Coupon
import com.dalteria.parking.model.dto.LotDetail

class GetCouponResult(val coupon: Coupon?,
                      val lotDetail: LotDetail?,
                      loading: Boolean,
                      error: Throwable?
) : Result(loading, error)
