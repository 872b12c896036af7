/*
 * Describes one section title: its index, title string resource and three display flags.
 */
package com.dalteria.parking.presentation.checkout

import androidx.annotation.StringRes

data class SectionHeader(
    val index: Int,
    @param:StringRes val titleResId: Int,
    val showSignInOption: Boolean,
    val completed: Boolean,
    val needed: Boolean
)
