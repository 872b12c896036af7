package com.dalteria.parking.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Response containing preferred card data and content
 */
@Parcelize
data class PreferredCardsResponse(
    val content: PreferredCardContent?,
    val cards: PreferredCardResponse?
) : Parcelable
