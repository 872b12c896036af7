/*
 * Holds one checkout summary amount, preformatted as text, plus a highlight flag.
 */
package com.dalteria.parking.presentation.ondemand.checkout

data class SummaryLineItem(val formattedAmount: String, val highlighted: Boolean)
