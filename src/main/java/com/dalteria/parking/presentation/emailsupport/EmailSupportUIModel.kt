/*
 * Immutable send state: in progress, finished, or failed with an error.
 */
package com.dalteria.parking.presentation.emailsupport

data class EmailSupportUIModel(
        val sending: Boolean = false,
        val finished: Boolean = false,
        val error: Throwable? = null
)
