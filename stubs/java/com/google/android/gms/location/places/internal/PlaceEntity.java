/* Stand-in for the legacy Places API class of the same name (play-services-places is not served); only the members the code calls. */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import places.client.PlaceEntityCreator;

import java.util.List;

/**
 * Of the Place getters, only getLatLng and getName are offered; the library's Place also has
 * getters such as getId and getAddress, which this stub lacks.
 */
public final class PlaceEntity extends AbstractSafeParcelable implements Place {
    public static final Parcelable.Creator<PlaceEntity> CREATOR = new PlaceEntityCreator();
    public final String field1;
    public final List<Integer> field20;
    public final String field19;
    public final String field14;
    public final String field15;
    public final List<String> field17;
    public final LatLng latLng;
    public final float field5;
    public final LatLngBounds bounds;
    public final String field7;
    public final Uri uri;
    public final boolean field9;
    public final float field10;
    public final int field11;
    public final zzal collection;
    public final zzai attributes;
    public final String field23;

    public PlaceEntity(String field1, List<Integer> field20, String field19, String field14, String field15, List<String> field17, LatLng latLng, float field5, LatLngBounds bounds, String field7, Uri uri, boolean field9, float field10, int field11, zzal collection, zzai attributes, String field23) {
        this.field1 = field1;
        this.field20 = field20;
        this.field19 = field19;
        this.field14 = field14;
        this.field15 = field15;
        this.field17 = field17;
        this.latLng = latLng;
        this.field5 = field5;
        this.bounds = bounds;
        this.field7 = field7;
        this.uri = uri;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.collection = collection;
        this.attributes = attributes;
        this.field23 = field23;
    }

    @Override
    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public CharSequence getName() {
        return field19;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, field1, false);
        SafeParcelWriter.writeParcelable(parcel, 4, latLng, flags, false);
        SafeParcelWriter.writeFloat(parcel, 5, field5);
        SafeParcelWriter.writeParcelable(parcel, 6, bounds, flags, false);
        SafeParcelWriter.writeString(parcel, 7, field7, false);
        SafeParcelWriter.writeParcelable(parcel, 8, uri, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 9, field9);
        SafeParcelWriter.writeFloat(parcel, 10, field10);
        SafeParcelWriter.writeInt(parcel, 11, field11);
        SafeParcelWriter.writeString(parcel, 14, field14, false);
        SafeParcelWriter.writeString(parcel, 15, field15, false);
        SafeParcelWriter.writeStringList(parcel, 17, field17, false);
        SafeParcelWriter.writeString(parcel, 19, field19, false);
        SafeParcelWriter.writeIntegerList(parcel, 20, field20, false);
        SafeParcelWriter.writeParcelable(parcel, 21, collection, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 22, attributes, flags, false);
        SafeParcelWriter.writeString(parcel, 23, field23, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
