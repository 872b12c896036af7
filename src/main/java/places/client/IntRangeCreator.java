/*
 * Decodes a zzb holding two ints, under field IDs 1 and 2, from a SafeParcelable Parcel. Other IDs
 * are skipped, and an absent ID leaves its int at 0.
 */
package places.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.zzb;

public final class IntRangeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzb[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField1 = 0;
        int intField2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // These nested checks act as a switch: ID 1 sets the first int, ID 2 sets the second,
            // and any other ID is skipped by its size.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    intField2 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                intField1 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // This throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzb(intField1, intField2);
    }
}
