/*
 * Pairs a string bid with an integer uid as immutable values.
 */
package com.dalteria.parking.model.dto.odvalidation

data class Data(
    val bid: String,
    val uid: Int
)
