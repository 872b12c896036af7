/*
 * Needs a jwt, while refresh, phone and orderId default to null.
 */
package com.dalteria.parking.model.dto

data class FederatedSignUpRequest(val jwt : String,val refresh : String? = null,val phone : String ?= null,val orderId : String? = null)
