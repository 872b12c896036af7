/*
 * Carries parking settings (two optional flags and three integer times) and makes them Parcelable
 * by hand. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Each nullable flag takes two ints, a presence marker then the value, so a null survives the
 * round trip.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Settings(
    val allows_extensions: Boolean?,
    val allows_stops: Boolean?,
    val comp_time: Int,
    val grace_time: Int,
    val repark_lockout: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable booleans are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (allows_extensions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (allows_extensions) 1 else 0)
        }
        if (allows_stops == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (allows_stops) 1 else 0)
        }
        out.writeInt(comp_time)
        out.writeInt(grace_time)
        out.writeInt(repark_lockout)
    }

    class Creator : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            // Kotlin evaluates arguments left to right, so each readInt pairs with its matching
            // write. A null flag reads one 0 and skips the value read, while true reads 1 then 1.
            return Settings(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Settings> = Creator()
    }
}
