/*
 * Carries a coupon list, a single coupon and lot details together with loading and error state;
 * every payload field is nullable, so callers must check which ones are set.
 */
package com.dalteria.parking.results

import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.CouponInternal

class GetCouponInternalResult(val couponsInternal: List<CouponInternal>?,
                              val couponInternal: CouponInternal?,
                              val lotDetail: LotDetail?,
                              loading: Boolean, error: Throwable?
) : Result(loading, error)
