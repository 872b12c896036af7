/*
 * Profile screen state: loading flag, optional error and profile, all unset by default.
 */
package com.dalteria.parking.presentation.profile

import com.dalteria.parking.model.dto.Profile

data class ProfileUIModel(
        val loading: Boolean = false,
        val error: Throwable? = null,
        val profile: Profile? = null
)
