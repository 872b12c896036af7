/*
 * Records a terms acceptance: its time, the terms version and the consent flag.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsTermsAndConditions(val acceptedOn: String, val version: String, val consent: Boolean)
