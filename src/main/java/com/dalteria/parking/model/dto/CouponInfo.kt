/*
 * Carries a coupon's uuid with its mobile and web URLs, and implements Parcelable so it can be
 * passed between Android components.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CouponInfo(val uuid: String, val mobileCouponUrl: String, val webCouponUrl: String) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Fields are written in constructor order, and createFromParcel must read them back in
            // exactly this order.
            writeString(uuid)
            writeString(mobileCouponUrl)
            writeString(webCouponUrl)
        }
    }

    class Creator : Parcelable.Creator<CouponInfo> {
        override fun createFromParcel(parcel: Parcel): CouponInfo {
            // The !! assertions throw if a string comes back null; the non-null constructor types
            // keep writeToParcel from writing nulls.
            return CouponInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CouponInfo?> {
            return arrayOfNulls(size)
        }
    }
}
