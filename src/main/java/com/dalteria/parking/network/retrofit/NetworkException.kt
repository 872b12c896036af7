/*
 * Unchecked exception that holds an error value, a message and a throwable, which is not set as
 * its cause.
 */
package com.dalteria.parking.network.retrofit

data class NetworkException(
        val error: Any?,
        override val message: String = "",
        val throwable: Throwable
) : RuntimeException()
