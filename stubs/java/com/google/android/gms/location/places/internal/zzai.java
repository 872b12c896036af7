/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import places.client.PlaceAttributesCreator;

import java.util.List;

public final class zzai extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzai> CREATOR = new PlaceAttributesCreator();
    public final List<Integer> types;
    public final String phoneNumber;
    public final Uri websiteUri;
    public final float rating;
    public final int priceLevel;

    public zzai(List<Integer> types, String phoneNumber, Uri websiteUri, float rating, int priceLevel) {
        this.types = types;
        this.phoneNumber = phoneNumber;
        this.websiteUri = websiteUri;
        this.rating = rating;
        this.priceLevel = priceLevel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeIntegerList(parcel, 1, types, false);
        SafeParcelWriter.writeString(parcel, 2, phoneNumber, false);
        SafeParcelWriter.writeParcelable(parcel, 3, websiteUri, flags, false);
        SafeParcelWriter.writeFloat(parcel, 4, rating);
        SafeParcelWriter.writeInt(parcel, 5, priceLevel);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
