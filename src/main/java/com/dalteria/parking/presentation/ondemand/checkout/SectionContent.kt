/*
 * Models the content of each checkout section as a sealed hierarchy split into guest and
 * registered flows. Each leaf sets its placeholder string and icon through its parent's
 * constructor, so callers supply only the data fields. Guest content always shows an arrow, and
 * registered content never does.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalteria.parking.R
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo

/**
 * enabled is open so that leaf data classes can override it, which makes it part of their equals,
 * hashCode and copy.
 */
sealed class SectionContent(
    open val enabled: Boolean,
    val showArrow: Boolean,
    @StringRes val placeHolderResId: Int,
    @DrawableRes val iconResId: Int,
) {
    sealed class Guest(
        enabled: Boolean,
        @StringRes placeHolderResId: Int,
        @DrawableRes iconResId: Int,
    ) : SectionContent(enabled, true, placeHolderResId, iconResId) {
        data class Personal(
            val personalInfo: PersonalInfo?,
            override val enabled: Boolean,
        ) : Guest(enabled, R.string.info_placeholder, R.drawable.ic_email_action)

        data class Payment(
            val paymentInfo: PaymentInfo.Local?,
            override val enabled: Boolean,
            val needed: Boolean,
        ) : Guest(enabled, R.string.payment_placeholder, R.drawable.ic_pay_ach_action)
    }

    sealed class Registered(
        enabled: Boolean,
        @StringRes placeHolderResId: Int,
        @DrawableRes iconResId: Int,
    ) : SectionContent(enabled, false, placeHolderResId, iconResId) {
        /**
         * This class and SmsReminder are always enabled and pass 0 for the placeholder and icon
         * IDs.
         */
        data class UserData(
            val personalInfo: PersonalInfo?,
            val editable: Boolean,
        ): Registered(true, 0, 0)

        data class SmsReminder(
            val checked: Boolean,
        ): Registered(true, 0, 0)

        data class Payment(
            val paymentInfo: PaymentInfo.Remote?,
            override val enabled: Boolean,
            val needed: Boolean,
        ) : Registered(enabled, R.string.payment_placeholder, R.drawable.ic_pay_ach_action)
    }
}
