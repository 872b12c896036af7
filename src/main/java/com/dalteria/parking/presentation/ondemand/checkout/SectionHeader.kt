/*
 * Header state for a checkout section: its position, title, sign-in option, and completed and
 * needed flags.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import androidx.annotation.StringRes

data class SectionHeader(
    val index: Int,
    @StringRes val titleResId: Int,
    val showSignInOption: Boolean,
    val completed: Boolean,
    val needed: Boolean,
)
