/*
 * Sealed list-entry types for the reservations feed: a string-resource header, or a previous or
 * current entry wrapping one order.
 */
package com.dalteria.parking.presentation.reservations

import androidx.annotation.StringRes
import com.dalteria.parking.model.dto.NewOrder

sealed class ReservationItemWrapper {

    class Header(@StringRes val titleResId: Int): ReservationItemWrapper()

    class Previous(val order: NewOrder): ReservationItemWrapper()

    class Current(val order: NewOrder): ReservationItemWrapper()
}
