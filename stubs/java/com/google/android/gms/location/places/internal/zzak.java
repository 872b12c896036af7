/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import places.client.PlaceLikelihoodCreator;

public final class zzak extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzak> CREATOR = new PlaceLikelihoodCreator();
    public final PlaceEntity place;
    public final float likelihood;

    public zzak(PlaceEntity place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, place, flags, false);
        SafeParcelWriter.writeFloat(parcel, 2, likelihood);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
