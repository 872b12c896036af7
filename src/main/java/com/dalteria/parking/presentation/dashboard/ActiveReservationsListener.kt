/*
 * Callback contract for reservation rows, reporting taps on a parking pass, an extension action or
 * more options.
 */
package com.dalteria.parking.presentation.dashboard

import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.odvalidation.ODValidationResponseModel

interface ActiveReservationsListener {
    fun onParkingPassClicked(data: OrderSession)
    fun onODExtentionClicked(data: ODValidationResponseModel)
    fun onMoreOptionsClicked(data: OrderSession)
}
