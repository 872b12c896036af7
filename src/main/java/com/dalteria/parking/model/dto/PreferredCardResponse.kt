package com.dalteria.parking.model.dto

import android.os.Parcelable
import be.c_2
import kotlinx.parcelize.Parcelize

/**
 * Response containing preferred card information
 */
@Parcelize
data class PreferredCardResponse(
    @field:c_2("preferred")
    val transientCard: TransientPreferredCard?,
    
    @field:c_2("monthly-preferred")
    val monthlyCard: MonthlyPreferredCard?
) : Parcelable
