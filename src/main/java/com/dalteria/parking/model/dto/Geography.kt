/*
 * Groups an optional list of Geometry values with a type string and parcels the list by handing
 * each element to Geometry's own writer and CREATOR.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Geography (
  val geometries: List<Geometry>?,
  val type: String?
) : Parcelable {

  /**
   * A leading flag keeps null apart from empty: two geometries write 1, 2, then each geometry,
   * while a null list writes only 0; type always follows.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    (geometries)?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach {
        it.writeToParcel(parcel, flags)
      }
    } ?: parcel.writeInt(0)
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Geography> {
    override fun createFromParcel(source: Parcel) : Geography {
      // Reads the flag, then the count, then exactly that many geometries, mirroring
      // writeToParcel.
      val geometries = if (source.readInt() != 0) {
        List(source.readInt()) {
          Geometry.CREATOR.createFromParcel(source)
        }
      } else null

      return Geography(geometries = geometries, type = source.readString())
    }

    override fun newArray(size: Int): Array<Geography?> {
      return arrayOfNulls(size)
    }
  }
}
