/*
 * Models a lot search as either monthly, with no parameters, or daily, with a time window and
 * vehicle size.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.VehicleSizeType
import org.joda.time.DateTime

sealed class SearchCriteria {

    object MonthlySearchCriteria: SearchCriteria()

    data class DailySearchCriteria(
            val start: DateTime,
            val end: DateTime,
            val vehicleSizeType: VehicleSizeType) : SearchCriteria()
}
