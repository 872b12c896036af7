/*
 * Decodes a zzau from a SafeParcelable Parcel: four strings under field IDs 1 to 4 and two ints
 * under IDs 6 and 7, read in whatever order they appear until the object's end. No case handles ID
 * 5, so a field 5 is skipped like any unknown ID. Missing strings stay null and missing ints stay
 * 0.
 */
package places.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.zzau;

public final class ClientOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzau[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        int intField6 = 0;
        int intField7 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    intField6 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This fails if parsing ended anywhere other than end, instead of returning a zzau built
        // from misaligned data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field-ID order, with the two ints last.
        return new zzau(stringField1, stringField2, stringField3, stringField4, intField6, intField7);
    }
}
