/*
 * Holds one subscription rate whose fields are all optional, and makes it Parcelable so it can be
 * passed through Android Intents or Bundles. The secondary constructor reads the fields in exactly
 * the order writeToParcel writes them, so any field added, removed or reordered must change both.
 * Nullable numbers, the boolean and the nested period type are each written after an int flag.
 * Strings are written directly because Parcel strings can already carry null.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionsRate(val totalAmount: String? = null,
                             val rateId: Long? = null,
                             val rateName: String? = null,
                             val status: String? = null,
                             val addOn: Int? = null,
                             val accessCode: String? = null,
                             val productType: String? = null,
                             val customerFacingDescription: String? = null,
                             val isAvailable: Boolean? = null,
                             val parkingPeriodType: SubscriptionsParkingPeriodType? = null,
                             val availableFrom: String? = null,
                             val allowedStartParkDate: String? = null) : Parcelable {
  // Nullable values are preceded by an int flag: 0 for null, 1 for present
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readLong(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt() != 0,
      if (parcel.readInt() != 0) SubscriptionsParkingPeriodType.CREATOR.createFromParcel(parcel) else null,
      parcel.readString(),
      parcel.readString()) {
  }

  /**
   * Writes the fields in declaration order. For example, a rateId of 42 becomes int 1 followed by
   * long 42, while a null rateId becomes int 0 alone, so the reader's flag check decides whether
   * to read the long.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(totalAmount)
    if (rateId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(rateId)
    }
    parcel.writeString(rateName)
    parcel.writeString(status)
    if (addOn == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(addOn)
    }
    parcel.writeString(accessCode)
    parcel.writeString(productType)
    parcel.writeString(customerFacingDescription)
    if (isAvailable == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The boolean is stored as an int: true writes 1 and false writes 0, and the reader turns
      // any non-zero value back into true.
      parcel.writeInt(if (isAvailable) 1 else 0)
    }
    if (parkingPeriodType == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested type writes its own fields inline here, so its layout must match what
      // SubscriptionsParkingPeriodType.CREATOR reads back.
      parkingPeriodType.writeToParcel(parcel, flags)
    }
    parcel.writeString(availableFrom)
    parcel.writeString(allowedStartParkDate)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SubscriptionsRate> {
      override fun createFromParcel(parcel: Parcel): SubscriptionsRate {
        return SubscriptionsRate(parcel)
      }

      override fun newArray(size: Int): Array<SubscriptionsRate?> {
        return arrayOfNulls(size)
      }
    }
  }
}
