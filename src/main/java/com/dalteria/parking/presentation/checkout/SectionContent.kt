/*
 * Models what each checkout section shows as a closed hierarchy split into guest and registered
 * branches, so a when over it can be exhaustive. Each branch fixes showArrow (true for guest,
 * false for registered), and each leaf supplies its placeholder string and icon plus its own
 * nullable data. Guest leaves hold Local payment and vehicle info, while registered leaves hold
 * Remote info.
 */
package com.dalteria.parking.presentation.checkout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalteria.parking.R
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.VehicleInfo

/**
 * enabled is open so leaves can redeclare it as a constructor property, which puts it into their
 * generated equals, copy and toString; the same value is also passed up here.
 */
sealed class SectionContent(
    open val enabled: Boolean,
    val showArrow: Boolean,
    @param:StringRes val placeHolderResId: Int,
    @param:DrawableRes val iconResId: Int
) {

    // region Guest

    sealed class Guest(
        enabled: Boolean,
        @StringRes placeHolder: Int,
        @DrawableRes icon: Int
    ) :
        SectionContent(enabled, true, placeHolder, icon) {

        data class Personal(
            val personalInfo: PersonalInfo?,
            override val enabled: Boolean
        ) :
            Guest(enabled, R.string.info_placeholder, R.drawable.ic_email_action)

        /**
         * needed is kept apart from enabled and from paymentInfo being null, so a section can be
         * marked required whatever its data or state.
         */
        data class Payment(
            val paymentInfo: PaymentInfo.Local?,
            override val enabled: Boolean,
            val needed: Boolean
        ) :
            Guest(enabled, R.string.payment_placeholder, R.drawable.ic_pay_ach_action)

        data class Vehicle(
            val vehicleInfo: VehicleInfo.Local?,
            override val enabled: Boolean
        ) :
            Guest(enabled, R.string.add_vehicle_placeholder, R.drawable.ic_pay_red_lg)
    }

    // endregion

    // region Registered

    sealed class Registered(
        enabled: Boolean,
        @StringRes placeHolder: Int,
        @DrawableRes icon: Int
    ) :
        SectionContent(enabled, false, placeHolder, icon) {

        /**
         * Unlike the other leaves, this is always enabled and passes 0 for both resource ids
         * instead of a placeholder and icon; editable is its own flag.
         */
        data class UserData(val personalInfo: PersonalInfo?, val editable: Boolean) :
            Registered(true, 0, 0)

        data class PhoneNumber(val phoneNumber: String?, override val enabled: Boolean) :
            Registered(
                enabled,
                R.string.info_placeholder_registered,
                R.drawable.ic_local_phone_red_24dp
            )

        data class Payment(
            val paymentInfo: PaymentInfo.Remote?,
            override val enabled: Boolean,
            val needed: Boolean
        ) :
            Registered(enabled, R.string.payment_placeholder, R.drawable.ic_pay_ach_action)

        data class Vehicle constructor(
            val vehicleInfo: VehicleInfo.Remote?,
            override val enabled: Boolean
        ) :
            Registered(enabled, R.string.add_vehicle_placeholder, R.drawable.ic_pay_red_lg)

        /**
         * A null list and an empty list are distinct values here; both reuse the single-vehicle
         * placeholder and icon.
         */
        data class Vehicles(
            val vehicleInfoList: List<VehicleInfo.Remote>?,
            override val enabled: Boolean
        ) :
            Registered(enabled, R.string.add_vehicle_placeholder, R.drawable.ic_pay_red_lg)
    }

    // endregion
}
