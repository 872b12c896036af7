/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import places.client.PlaceCollectionCreator;

import java.util.List;

public final class zzal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzal> CREATOR = new PlaceCollectionCreator();
    public final List<zzao> field1;
    public final List<zzan> field2;

    public zzal(List<zzao> field1, List<zzan> field2) {
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, field1, false);
        SafeParcelWriter.writeTypedList(parcel, 2, field2, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
