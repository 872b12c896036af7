package com.dalteria.parking.model.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response containing preferred card information
 */
@Parcelize
data class PreferredCardResponse(
    @field:SerializedName("preferred")
    val transientCard: TransientPreferredCard?,
    
    @field:SerializedName("monthly-preferred")
    val monthlyCard: MonthlyPreferredCard?
) : Parcelable
