package com.dalteria.parking.utils

object EnvironmentHelper {

    // Build flavor compared with the staging flavor
    val isStaging by lazy { "production".equals("staging", true) }
}
