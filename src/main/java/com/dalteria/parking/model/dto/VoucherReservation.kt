/*
 * Holds a voucher reservation that Gson fills from JSON, taking name and description from the
 * underscore-prefixed keys, and that Android can send through a Parcel. writeToParcel writes the
 * fields in declaration order and Creator reads them back in exactly that order, so the two sides
 * must change together.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VoucherReservation(
  @SerializedName("_name")
  val name: String,
  @SerializedName("_description")
  val description: String,
  val barcode: String,
  val barcodeImageUrl: String,
  val barcodeFormat: String?,
  val startAtTimestamp: Long?,
  val stopAtTimestamp: Long?,
  val orderTotal: Double?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VoucherReservation> = Creator()
  }

  class Creator : Parcelable.Creator<VoucherReservation> {
    override fun createFromParcel(parcel: Parcel): VoucherReservation = VoucherReservation(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readLong(),
      if (parcel.readInt() == 0) null else parcel.readLong(),
      if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun newArray(size: Int) = arrayOfNulls<VoucherReservation>(size)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeString(description)
    out.writeString(barcode)
    out.writeString(barcodeImageUrl)
    out.writeString(barcodeFormat)

    when (startAtTimestamp) {
      null -> out.writeInt(0)
      else -> {
        out.writeInt(1)
        out.writeLong(startAtTimestamp)
      }
    }
    when (stopAtTimestamp) {
      null -> out.writeInt(0)
      else -> {
        out.writeInt(1)
        out.writeLong(stopAtTimestamp)
      }
    }
    when (orderTotal) {
      null -> out.writeInt(0)
      else -> {
        out.writeInt(1)
        out.writeDouble(orderTotal)
      }
    }
  }
}
