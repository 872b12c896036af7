/*
 * Records a subscription's cancellation and refund outcome; even the email-sent flags are strings,
 * not booleans.
 */
package com.dalteria.parking.model.dto

data class CancelSubscriptionsResponse(
    val subscriptionId: String,
    val isRefund: Boolean,
    val refundId:String,
    val amount:String,
    val status:String,
    val cancelOnDate:String,
    val isCancelEmailSend: String,
    val isRefundEmailSend:String
)
