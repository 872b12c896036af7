/* Stand-in for the legacy Places library internal of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.internal.places;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class t1_2 {
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
