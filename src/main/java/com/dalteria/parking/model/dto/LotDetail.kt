/*
 * Holds the details of a parking lot and copies them into and out of an Android Parcel by hand.
 * createFromParcel must read values in exactly the order writeToParcel writes them. A nullable
 * nested object or Boolean gets a 1/0 presence int before its payload. A nullable list gets a
 * presence int, then its size, then its elements. Non-null lists and nested objects skip the
 * marker and are read back through each type's own CREATOR. Changing a property's order, type or
 * nullability means editing both methods together, or every later value is misread.
 */
package com.dalteria.parking.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * A data class, so equals, hashCode and copy cover every constructor property; locationCode is the
 * only one that can be reassigned.
 */
data class LotDetail (
        val id: String,
        val glid: String,
        var locationCode: String,
        val name: String,
        val address: String,
        val addressLine2: String,
        val entrance: String,
        val lat: Double,
        val lng: Double,
        val url: String,
        val driveUpRates: List<Rate>?,
        val driveUpRatesTaxIncluded: Boolean?,
        val transientOnline: TransientOnline?,
        val sellsMonthly: Boolean?,
        val sellsDailyOnline: Boolean?,
        val sellsMonthlyOnline: Boolean?,
        val eventRates: List<Rate>?,
        val events: EventData?,
        val couponRates: List<CouponRate>?,
        val monthly: Monthly?,
        val couponInfo: CouponInfo?,
        val alertMessage:String?,
        val images: List<Image>?,
        val mobileCoupon: Boolean,
        val phone: String?,
        val features: LotDetailFeatures,
        val loyaltyPrograms: List<LoyaltyProgram>,

        val mobileFlags: MobileFlags?,

        val monthlyPreferredCard: Boolean,
        val heightRestriction: String?,
        val timeUntilClose: TimeUntilClose?,
        val timeZoneShort: String,
        val todaysHoursOfOperation: TodaysHoursOfOperation,

        val maxParkingTime: ParkingTime,
        val parkingCredentialType: ParkingCredentialType,
        val parkingCredentials: ParkingCredentials?,
        val hasAccessCode: Boolean?,

        val parkingInstructions: String?,
        val parkingSellingType: List<ParkingSellingType>,

        val primaryCustomerNumbers: List<String>?,

        val allowEventParkingBeyondHoursOfOperation: Int,
        val allowExitWhenClosed: Int
): Parcelable {

    // Recomputed on every access by parsing timeUntilClose.closeISO8601 with LOCAL_FORMATTER;
    // yields null whenever timeUntilClose is null.
    val endDateTimeUTC: DateTime?
        get() = timeUntilClose?.let { LOCAL_FORMATTER.parseDateTime(it.closeISO8601) }

    // Writes properties in constructor order, which is the same order that the comma-separated
    // arguments in createFromParcel are evaluated and read.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(glid)
        out.writeString(locationCode)
        out.writeString(name)
        out.writeString(address)
        out.writeString(addressLine2)
        out.writeString(entrance)
        out.writeDouble(lat)
        out.writeDouble(lng)
        out.writeString(url)

        // A two-rate list writes 1, 2 and then both rate payloads; a null list writes a single 0,
        // and the reader then skips the size read.
        driveUpRates?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { rate -> rate.writeToParcel(out, flags) }
        } ?:  out.writeInt(0)

        // Nullable Boolean as two ints: null writes just 0, false writes 1 then 0, and true writes
        // 1 then 1; the reader returns null when the first int is 0.
        driveUpRatesTaxIncluded?.let {
            out.writeInt(1)
            out.writeInt(if (driveUpRatesTaxIncluded == true) 1 else 0)
        }?: out.writeInt(0)

        transientOnline?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }?: out.writeInt(0)

        sellsMonthly?.let {
            out.writeInt(1)
            out.writeInt(if (sellsMonthly) 1 else 0)
        }?: out.writeInt(0)

        sellsDailyOnline?.let {
            out.writeInt(1)
            out.writeInt(if (sellsDailyOnline) 1 else 0)
        }?: out.writeInt(0)

        sellsMonthlyOnline?.let {
            out.writeInt(1)
            out.writeInt(if (sellsMonthlyOnline) 1 else 0)
        }?: out.writeInt(0)

        eventRates?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { rate -> rate.writeToParcel(out, flags) }
        }?: out.writeInt(0)

        events?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }?: out.writeInt(0)

        couponRates?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { couponRate -> couponRate.writeToParcel(out, flags)}
        }?: out.writeInt(0)

        monthly?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }?: out.writeInt(0)

        couponInfo?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }?: out.writeInt(0)

        // Nullable strings need no presence int, because writeString accepts null and readString
        // returns it.
        out.writeString(alertMessage)

        images?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { image -> image.writeToParcel(out, flags) }
        }?: out.writeInt(0)

        // A non-null Boolean is a single int, 1 or 0, read back as readInt() != 0.
        out.writeInt(if (mobileCoupon) 1 else 0)
        out.writeString(phone)
        // Non-null nested objects are written with no marker; the reader calls their CREATOR
        // directly.
        features.writeToParcel(out, flags)

        // loyaltyPrograms is non-null, so only its size precedes the elements; an empty list
        // writes just 0.
        out.writeInt(loyaltyPrograms.size)
        loyaltyPrograms.forEach { it.writeToParcel(out, flags) }

        mobileFlags?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }?: out.writeInt(0)
        out.writeInt(if (monthlyPreferredCard) 1 else 0)
        out.writeString(heightRestriction)

        // Presence marker for timeUntilClose, which also decides whether endDateTimeUTC can
        // produce a value.
        timeUntilClose?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }?: out.writeInt(0)

        out.writeString(timeZoneShort)
        todaysHoursOfOperation.writeToParcel(out, flags)

        maxParkingTime.writeToParcel(out, flags)
        parkingCredentialType.writeToParcel(out, flags)

        parkingCredentials?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        }?: out.writeInt(0)

        hasAccessCode?.let {
            out.writeInt(1)
            out.writeInt(if (hasAccessCode) 1 else 0)
        }?: out.writeInt(0)

        out.writeString(parkingInstructions)
        out.writeInt(parkingSellingType.size)
        parkingSellingType.forEach { it.writeToParcel(out, flags) }

        // writeStringList stores null as a length of -1, and createStringArrayList turns that back
        // into null, so no separate marker is written.
        out.writeStringList(primaryCustomerNumbers)

        // The last two fields are plain ints; the reader's final two readInt calls take them in
        // this order.
        out.writeInt(allowEventParkingBeyondHoursOfOperation)
        out.writeInt(allowExitWhenClosed)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents() = 0

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
    // rebuild a LotDetail.
    companion object CREATOR : Parcelable.Creator<LotDetail> {
        /**
         * The !! on each non-null string read throws if the parcel holds null at that slot, for
         * example when the write and read orders drift apart.
         */
        override fun createFromParcel(parcel: Parcel) = LotDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,

                if (parcel.readInt() != 0) mutableListOf<Rate>().apply {
                    (1..parcel.readInt()).forEach {
                        // The size int is read once to build the range 1..n; with n = 0 the range
                        // is empty, so no Rate is read and an empty list results.
                        add(parcelableCreator<Rate>().createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) TransientOnline.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) mutableListOf<Rate>().apply {
                    (1..parcel.readInt()).forEach {
                        // Same presence/size/elements layout as driveUpRates, for eventRates.
                        add(parcelableCreator<Rate>().createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) EventData.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) mutableListOf<CouponRate>().apply {
                    (1..parcel.readInt()).forEach {
                        // CouponRate elements come from CouponRate.CREATOR and consume exactly
                        // what couponRate.writeToParcel produced.
                        add(CouponRate.CREATOR.createFromParcel(parcel))
                    }
                } else null,
                if (parcel.readInt() != 0) Monthly.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CouponInfo.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) mutableListOf<Image>().apply {
                    (1..parcel.readInt()).forEach {
                        // Image elements come from Image.CREATOR; when the presence int is 0,
                        // images is null and no size is read.
                        add(Image.CREATOR.createFromParcel(parcel))
                    }
                } else null,
                parcel.readInt() != 0,
                parcel.readString(),
                LotDetailFeatures.CREATOR.createFromParcel(parcel),
                mutableListOf<LoyaltyProgram>().apply {
                    (1..parcel.readInt()).forEach {
                        // No presence int before loyaltyPrograms, matching the writer; the first
                        // int here is the size itself.
                        add(LoyaltyProgram.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) MobileFlags.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) TimeUntilClose.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                TodaysHoursOfOperation.CREATOR.createFromParcel(parcel),
                ParkingTime.CREATOR.createFromParcel(parcel),
                ParkingCredentialType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ParkingCredentials.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                mutableListOf<ParkingSellingType>().apply {
                    (1..parcel.readInt()).forEach {
                        // Size-only layout as for loyaltyPrograms; the string list and the two
                        // trailing ints follow.
                        add(ParkingSellingType.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList(),

                parcel.readInt(),
                parcel.readInt()

        )
        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<LotDetail?> = arrayOfNulls(size)
    }
}
