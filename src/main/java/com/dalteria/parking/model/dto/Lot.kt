/*
 * Lot is a parking-lot record that Android can pass between components as a Parcel, using a
 * hand-written writeToParcel and a matching CREATOR that reads the fields back in the same order.
 * Each nullable nested object or list is written after an int flag (0 for null, 1 for present),
 * and each list is also preceded by its size, so the reader knows whether items follow and how
 * many. The nested MonthlyRate uses the same write-then-read pattern. Any field added, removed or
 * reordered on one side must be changed identically on the other, or every later read is
 * misaligned.
 */
package com.dalteria.parking.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Only enabled is mutable and has a default; the parcel round trip restores whatever value was
 * written rather than the default.
 */
data class Lot(
    val id: String,
    val name: String,
    val glid: String,
    val locationCode: String,
    val address: String,
    val addressLine2: String,
    val entrance: String,
    val lat: Double,
    val lng: Double,
    val dailyOnline: DailyOnline?,
    val distance: String?,
    val mobileCoupon: Boolean,
    val url: String,
    val picture: List<Image>?,
    val monthlyRatesText: String,
    val sellsDailyOnline: Boolean,
    val sellsMonthlyOnline: String,
    val rawDistance: Double,
    val features: LotFeatures,
    val monthlyPreferredCard: Boolean,
    private val parkingCredentialType: ParkingCredentialType?,
    val monthlyRates: List<MonthlyRate>?,
    val parkingCredentials: ParkingCredentials?,
    val parkingSellingType: List<ParkingSellingType>,
    var enabled : Boolean = true,
    val allowExitWhenClosed : Int?,
    val lowestMonthlyRate: String?
) : Parcelable{
    // Falls back to mobile credentials when the lot does not specify a type
    val safeParkingCredentialType: ParkingCredentialType
        get() = parkingCredentialType ?: ParkingCredentialType(ParkingCredentialType.Type.MOBILE)

    override fun describeContents() = 0

    /**
     * The sequence of writes here is the contract that createFromParcel below must follow exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(glid)
        out.writeString(locationCode)
        out.writeString(address)
        out.writeString(addressLine2)
        out.writeString(entrance)
        out.writeDouble(lat)
        out.writeDouble(lng)
        // When dailyOnline is null, only a single 0 is written and the reader skips its creator;
        // otherwise a 1 precedes the object's own fields.
        if(dailyOnline == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            dailyOnline.writeToParcel(out, flags)
        }
        // Parcel.writeString accepts null and readString returns it, so nullable strings need no
        // presence flag.
        out.writeString(distance)
        // Booleans are stored as ints; the reader treats any nonzero value as true.
        out.writeInt(if(mobileCoupon) 1 else 0)
        out.writeString(url)
        // A two-image list writes 1, 2, then both images; an empty list writes 1, 0 and reads back
        // as an empty list rather than null.
        if(picture == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(picture.size)
            picture.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(monthlyRatesText)
        out.writeInt(if(sellsDailyOnline) 1 else 0)
        out.writeString(sellsMonthlyOnline)
        out.writeDouble(rawDistance)
        // features is non-null, so it has no flag and the reader calls LotFeatures.CREATOR
        // unconditionally.
        features.writeToParcel(out, flags)
        out.writeInt(if(monthlyPreferredCard) 1 else 0)
        if(parkingCredentialType == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            parkingCredentialType.writeToParcel(out, flags)
        }
        if(monthlyRates == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(monthlyRates.size)
            monthlyRates.forEach {
                it.writeToParcel(out,flags)
            }
        }
        if(parkingCredentials == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            parkingCredentials.writeToParcel(out, flags)
        }
        // parkingSellingType is non-null, so only its size is written, without a presence flag.
        out.writeInt(parkingSellingType.size)
        parkingSellingType.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(if(enabled) 1 else 0)
        // The flag keeps a real value of 0 distinct from null: null writes 0, while a value of 0
        // writes 1 then 0.
        if(allowExitWhenClosed == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(allowExitWhenClosed)
        }
        out.writeString(lowestMonthlyRate)
    }

    /**
     * All three fields are non-null, so the !! assertions in its CREATOR hold for parcels this
     * class wrote.
     */
    data class MonthlyRate(
        val rateDescription: String,
        val purchaseUrl: String,
        val rateAmount: String
    ): Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(rateDescription)
            out.writeString(purchaseUrl)
            out.writeString(rateAmount)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MonthlyRate> {
                override fun createFromParcel(inParcel: Parcel): MonthlyRate {
                    return MonthlyRate(
                        rateDescription = inParcel.readString()!!,
                        purchaseUrl = inParcel.readString()!!,
                        rateAmount = inParcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<MonthlyRate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Lot> {
            override fun createFromParcel(inParcel: Parcel): Lot {
                // Kotlin evaluates named arguments in the order they appear here, so this order is
                // what must match writeToParcel. dailyOnline is read through kotlinx.parcelize's
                // parcelableCreator, which looks up the creator of that type.
                return Lot(
                    id = inParcel.readString()!!,
                    name = inParcel.readString()!!,
                    glid = inParcel.readString()!!,
                    locationCode = inParcel.readString()!!,
                    address = inParcel.readString()!!,
                    addressLine2 = inParcel.readString()!!,
                    entrance = inParcel.readString()!!,
                    lat = inParcel.readDouble(),
                    lng = inParcel.readDouble(),
                    dailyOnline = if(inParcel.readInt() == 0) null else parcelableCreator<DailyOnline>().createFromParcel(inParcel),
                    distance = inParcel.readString(),
                    mobileCoupon = inParcel.readInt() != 0,
                    url = inParcel.readString()!!,
                    picture = if(inParcel.readInt() == 0) null else {
                        // The size follows the presence flag, matching the two ints written for a
                        // non-null picture list.
                        val size = inParcel.readInt()
                        val images: ArrayList<Image> = arrayListOf()

                        // A size of 0 runs no iterations and yields an empty list.
                        for(i in 0 until (size)) {
                            images.add(Image.CREATOR.createFromParcel(inParcel))
                        }
                        images
                    },
                    monthlyRatesText = inParcel.readString()!!,
                    sellsDailyOnline = inParcel.readInt() != 0,
                    sellsMonthlyOnline = inParcel.readString()!!,
                    rawDistance = inParcel.readDouble(),
                    features = LotFeatures.CREATOR.createFromParcel(inParcel),
                    monthlyPreferredCard = inParcel.readInt() != 0,
                    parkingCredentialType = if(inParcel.readInt() == 0) null else ParkingCredentialType.CREATOR.createFromParcel(inParcel),
                    monthlyRates = if(inParcel.readInt() == 0) null else {
                        // Same flag-then-size layout as picture, read with MonthlyRate.CREATOR.
                        val size = inParcel.readInt()
                        val monthlyRates: ArrayList<MonthlyRate> = arrayListOf()
                        for(i in 0 until (size)){
                            monthlyRates.add(MonthlyRate.CREATOR.createFromParcel(inParcel))
                        }
                        monthlyRates
                    },
                    parkingCredentials = if(inParcel.readInt() == 0) null else ParkingCredentials.CREATOR.createFromParcel(inParcel),
                    parkingSellingType = mutableListOf<ParkingSellingType>().apply {
                        // There is no presence flag before this size, which mirrors the write of
                        // the non-null parkingSellingType list.
                        val size = inParcel.readInt()
                        for(i in 0 until (size)) {
                            add(ParkingSellingType.CREATOR.createFromParcel(inParcel))
                        }
                    },
                    enabled = inParcel.readInt() != 0,
                    allowExitWhenClosed = if(inParcel.readInt() == 0) null else inParcel.readInt(),
                    lowestMonthlyRate = inParcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Lot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
