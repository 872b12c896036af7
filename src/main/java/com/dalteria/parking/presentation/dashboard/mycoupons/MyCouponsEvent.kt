/*
 * Defines the closed set of actions the my-coupons screen can send; Get and DeleteCoupon carry
 * only a lot id, while GetOrCreate and RedeemCoupon carry the full LotDetail.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons

import com.dalteria.parking.model.dto.LotDetail

sealed class MyCouponsEvent {
    class Init : MyCouponsEvent()
    class Get(val lotId: String) : MyCouponsEvent()
    class GetOrCreate(val lotDetail: LotDetail) : MyCouponsEvent()
    class RedeemCoupon(val lotDetail: LotDetail) : MyCouponsEvent()
    class DeleteCoupon(val lotId: String) : MyCouponsEvent()
    class OnOpenMenuClicked : MyCouponsEvent()
}
