/*
 * Carries one on-demand cart: ids, price totals, audit strings, a reservation token and a
 * PriceBreakdown.
 */
package com.dalteria.parking.model.dto

/**
 * Only isAccessCodeApplied is mutable, so changing it later changes equals and hashCode; it and
 * parentOrderId accept null.
 */
data class OnDemandCart(val id: String, val orderTypeId: Long, val workflowTypeId: Long,
                        val resourceId: Long, val grandTotal: Double, val totalFee: Double,
                        val totalPrice: Double, val totalTax: Double, val totalDiscount: Double,
                        val isEnabled: Boolean, val createdBy: String,  val createdOn: String,
                        val updatedBy: String,  val updatedOn: String, val reservationToken: String,
                        val priceBreakdown: PriceBreakdown, val parentOrderId:String?,
                        var isAccessCodeApplied: Boolean?)
