/*
 * Wraps a lot detail with its API calls, login flag and sale type. Only error is nullable, while
 * parentOrderId and profile accept any non-null type.
 */
package com.dalteria.parking.model.dto.passport

import com.dalteria.parking.model.dto.PassportLotDetail

data class PassportLotResponse(
    val APICalls: List<APICall>,
    val isLoggedIn: Boolean,
    val lot: PassportLotDetail,
    val parentOrderId: Any,
    val profile: Any,
    val saleType: Int,
    val error: String?
)
