/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import places.client.ClientOptionsCreator;

import java.util.Locale;

public final class zzau extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzau> CREATOR = new ClientOptionsCreator();
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final int field6;
    public final int field7;

    public zzau(String field1, String field2, String field3, String field4, int field6, int field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field6 = field6;
        this.field7 = field7;
    }

    public zzau(String field1, Locale locale, String field3, String field4, int field6) {
        this(field1, locale.toString(), field3, field4, field6, 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeString(parcel, 3, field3, false);
        SafeParcelWriter.writeString(parcel, 4, field4, false);
        SafeParcelWriter.writeInt(parcel, 6, field6);
        SafeParcelWriter.writeInt(parcel, 7, field7);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
