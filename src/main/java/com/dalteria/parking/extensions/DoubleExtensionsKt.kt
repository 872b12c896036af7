package com.dalteria.parking.extensions

/**
 * Rounds half up to two decimals and always shows both, so 2.5 gives "2.50".
 */
fun Double.roundTwoDecimal(): String = String.format("%.2f", this)
