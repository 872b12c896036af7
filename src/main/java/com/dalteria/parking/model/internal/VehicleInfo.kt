/*
 * Separates a vehicle held as a Vehicle record (Remote) from plate details entered locally
 * (Local), whose fields stay mutable for editing.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.Vehicle

sealed class VehicleInfo {
    data class Remote(val vehicle: Vehicle) : VehicleInfo()

    data class Local(
        var licensePlate: String,
        var licensePlateState: String,
        var smsPlateConsent: Boolean? = false,
        var licenseUnknown: Boolean? = false
    ) : VehicleInfo()

}
