/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.places.AutocompletePrediction;

import places.client.AutocompletePredictionCreator;

import java.util.List;

public final class zzc extends AbstractSafeParcelable implements AutocompletePrediction {
    public static final Parcelable.Creator<zzc> CREATOR = new AutocompletePredictionCreator();
    public final String field2;
    public final List<Integer> field3;
    public final int field5;
    public final String field1;
    public final List<zzb> field4;
    public final String field6;
    public final List<zzb> field7;
    public final String field8;
    public final List<zzb> field9;

    public zzc(String field2, List<Integer> field3, int field5, String field1, List<zzb> field4, String field6, List<zzb> field7, String field8, List<zzb> field9) {
        this.field2 = field2;
        this.field3 = field3;
        this.field5 = field5;
        this.field1 = field1;
        this.field4 = field4;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
    }

    /**
     * Ignores matchStyle and returns the plain field1 text, unlike the Places API, which applies
     * the style to the matched parts of the full text.
     */
    @Override
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return field1;
    }

    @Override
    public String getPlaceId() {
        return field2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeString(parcel, 2, field2, false);
        SafeParcelWriter.writeIntegerList(parcel, 3, field3, false);
        SafeParcelWriter.writeTypedList(parcel, 4, field4, false);
        SafeParcelWriter.writeInt(parcel, 5, field5);
        SafeParcelWriter.writeString(parcel, 6, field6, false);
        SafeParcelWriter.writeTypedList(parcel, 7, field7, false);
        SafeParcelWriter.writeString(parcel, 8, field8, false);
        SafeParcelWriter.writeTypedList(parcel, 9, field9, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
