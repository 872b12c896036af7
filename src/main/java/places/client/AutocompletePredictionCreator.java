/*
 * Rebuilds a zzc from a Parcel in SafeParcelable layout, and makes typed zzc arrays for the
 * Parcelable machinery. createFromParcel reads the object header to learn where the object ends,
 * then reads field headers until that position and sends each field to a local by its ID. IDs 1,
 * 2, 6 and 8 are strings, 3 is an integer list, 5 is an int, and 4, 7 and 9 are lists of zzb built
 * with zzb.CREATOR. Fields may arrive in any order, and any field that is absent keeps its null or
 * zero default.
 */
package places.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.zzb;
import com.google.android.gms.location.places.internal.zzc;

import java.util.ArrayList;

public final class AutocompletePredictionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField8 = null;
        String stringField6 = null;
        ArrayList intListField3 = null;
        String stringField2 = null;
        ArrayList rangeListField4 = null;
        String stringField1 = null;
        ArrayList rangeListField7 = null;
        String unusedStringSlot = null;
        ArrayList rangeListField9 = null;
        int intField5 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an ID repeats, its case reassigns the local, so the later value wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    intListField3 = SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 4:
                    rangeListField4 = SafeParcelReader.createTypedList(parcel, header, zzb.CREATOR);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    stringField6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    rangeListField7 = SafeParcelReader.createTypedList(parcel, header, zzb.CREATOR);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    rangeListField9 = SafeParcelReader.createTypedList(parcel, header, zzb.CREATOR);
                    break;
                default:
                    // An unknown ID is skipped by its encoded size, so the position stays aligned
                    // for the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This fails unless reading stopped exactly at end, so malformed input does not produce a
        // zzc from misaligned data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is not field-ID order: 2, 3, 5, 1, 4, 6, 7, 8, 9. Keep it matched to
        // zzc's parameters, because neighbouring arguments of the same type would still compile if
        // swapped.
        return new zzc(stringField2, intListField3, intField5, stringField1, rangeListField4, stringField6, rangeListField7, stringField8, rangeListField9);
    }
}
