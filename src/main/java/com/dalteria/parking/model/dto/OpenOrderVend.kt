/*
 * Groups OpenOrder.Entry items with an optional order type and device type.
 */
package com.dalteria.parking.model.dto

data class OpenOrderVend(val orderType: String?, val deviceType: String?,
                         val entry: List<OpenOrder.Entry>)
