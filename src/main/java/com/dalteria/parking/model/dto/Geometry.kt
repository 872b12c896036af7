/*
 * Pairs an optional list of coordinate doubles with a type string and parcels them as a flag, a
 * count, the values, then the type.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Geometry (
  val coordinates: List<Double>?,
  val type: String?
) : Parcelable {

  /**
   * For coordinates [1.5, 2.0] this writes 1, 2, 1.5, 2.0 and then type; a null list writes just
   * 0, so an empty list comes back empty rather than null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    (coordinates)?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach {
        parcel.writeDouble(it)
      }
    } ?: parcel.writeInt(0)
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Geometry> {
    override fun createFromParcel(source: Parcel) : Geometry {
      val coordinates = if (source.readInt() != 0) {
        List(source.readInt()) {
          source.readDouble()
        }
      } else null

      return Geometry(coordinates = coordinates, type = source.readString())
    }

    override fun newArray(size: Int): Array<Geometry?> {
      return arrayOfNulls(size)
    }
  }
}
