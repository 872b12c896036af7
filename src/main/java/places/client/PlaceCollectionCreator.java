/*
 * Decodes a zzal from a SafeParcelable Parcel as two typed lists: field 1 holds zzao items read
 * with zzao.CREATOR, and field 2 holds zzan items read with zzan.CREATOR. Each list stays null if
 * its field is absent, and any other field ID is skipped.
 */
package places.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.zzal;
import com.google.android.gms.location.places.internal.zzan;
import com.google.android.gms.location.places.internal.zzao;

import java.util.ArrayList;

public final class PlaceCollectionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzal[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList field1Items = null;
        ArrayList field2Items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1Items = SafeParcelReader.createTypedList(parcel, header, zzao.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                field2Items = SafeParcelReader.createTypedList(parcel, header, zzan.CREATOR);
            }
        }
        // This throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzal(field1Items, field2Items);
    }
}
