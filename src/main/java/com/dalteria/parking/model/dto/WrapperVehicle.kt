/*
 * Wraps an optional Vehicle with a status code and an error list for passing through a Parcel.
 * Reads follow the write order: status code, error list, then a 0/1 flag and, only when it is 1,
 * the Vehicle.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class WrapperVehicle(
  val statusCode: String?,
  val errors: List<String>?,
  val value: Vehicle?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WrapperVehicle> = Creator()
  }

  class Creator : Parcelable.Creator<WrapperVehicle> {
    override fun createFromParcel(parcel: Parcel): WrapperVehicle = WrapperVehicle(
      parcel.readString(),
      parcel.createStringArrayList(),
      if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<WrapperVehicle>(size)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(statusCode)
    out.writeStringList(errors)
    when (value) {
      null -> out.writeInt(0)
      else -> {
        out.writeInt(1)
        // Vehicle writes its own fields here, so Vehicle.CREATOR must read them back at the same
        // position.
        value.writeToParcel(out, flags)
      }
    }
  }
}
