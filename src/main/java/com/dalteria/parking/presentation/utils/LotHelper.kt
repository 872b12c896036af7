/*
 * Turns a lot's flags into a list of amenity icon resource ids for display.
 */
package com.dalteria.parking.presentation.utils

import com.dalteria.parking.R
import com.dalteria.parking.model.dto.Lot

object LotHelper {
  fun getAmenitiesResourceIds(lot: Lot): List<Int> {
    // The order of the checks below sets the icon order, and a lot with no flags set gives an
    // empty list.
    val amenityResIds = mutableListOf<Int>()

    lot.let {
      if (it.features.indoor) amenityResIds.add(R.drawable.ic_indoor)
      if (it.features.motorcycle) amenityResIds.add(R.drawable.ic_motorcylce)
      if (it.features.oversize) amenityResIds.add(R.drawable.ic_oversized)
      if (it.features.selfPark) amenityResIds.add(R.drawable.ic_valet_md)
      if (it.features.twentyFourHourParking) amenityResIds.add(R.drawable.ic_hours_lg)
      if (it.features.valet) amenityResIds.add(R.drawable.ic_valet_md)
      if (it.features.electricVehicleCharging) amenityResIds.add(R.drawable.ic_ev_charging)
      // monthlyPreferredCard is read from the lot itself, not from its features.
      if (it.monthlyPreferredCard) amenityResIds.add(R.drawable.ic_preferred_card)
    }

    return amenityResIds
  }
}
