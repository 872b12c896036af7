/*
 * Decodes a PlaceEntity from a SafeParcelable Parcel by reading field headers until the object's
 * end and sending each field by its ID into a local. The values are strings, a string list, an
 * integer list, a LatLng, a LatLngBounds, a Uri, two floats, a boolean, an int, and nested zzal
 * and zzai values, each read through its own CREATOR. The field IDs are sparse: 2, 3, 12, 13, 16
 * and 18 have no case and are skipped like any unknown ID. Absent fields keep null, 0, 0.0f or
 * false.
 */
package places.client;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.zzai;
import com.google.android.gms.location.places.internal.zzal;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public final class PlaceEntityCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new PlaceEntity[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the position after the object's last field; the loop stops there even if the
        // parcel holds more data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        ArrayList intListField20 = null;
        String stringField19 = null;
        String stringField14 = null;
        String stringField15 = null;
        ArrayList stringListField17 = null;
        LatLng latLng = null;
        LatLngBounds bounds = null;
        String stringField7 = null;
        Uri uri = null;
        zzal collection = null;
        zzai attributes = null;
        String stringField23 = null;
        float floatField5 = 0.0f;
        float floatField10 = 0.0f;
        boolean booleanField9 = false;
        int intField11 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated ID overwrites the earlier value, since each case just reassigns its
            // local.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    floatField5 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    // A nested parcelable is read within its own field's byte span, which leaves
                    // the position at the next header.
                    bounds = SafeParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 9:
                    booleanField9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    floatField10 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    stringField14 = SafeParcelReader.createString(parcel, header);
                    break;
                case 15:
                    stringField15 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    stringListField17 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 19:
                    stringField19 = SafeParcelReader.createString(parcel, header);
                    break;
                case 20:
                    intListField20 = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 21:
                    // zzal.CREATOR and zzai.CREATOR decode these nested objects inside this
                    // field's span.
                    collection = SafeParcelReader.createParcelable(parcel, header, zzal.CREATOR);
                    break;
                case 22:
                    attributes = SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                    break;
                case 23:
                    stringField23 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skipping by encoded size keeps the loop aligned when the parcel carries
                    // fields this code does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This throws if the fields did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is not field-ID order: 1, 20, 19, 14, 15, 17, 4, 5, 6, 7, 8, 9, 10,
        // 11, 21, 22, 23. Keep it matched to PlaceEntity's constructor when adding fields, because
        // several neighbouring arguments share a type and a swap would still compile.
        return new PlaceEntity(stringField1, intListField20, stringField19, stringField14, stringField15, stringListField17, latLng, floatField5, bounds, stringField7, uri, booleanField9, floatField10, intField11, collection, attributes, stringField23);
    }
}
