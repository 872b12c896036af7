/*
 * Screen state for the account page, whose defaults mean idle with no error.
 */
package com.dalteria.parking.presentation.account

data class AccountUIModel(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val email: String? = null,
    val hasQR: Boolean = false)
