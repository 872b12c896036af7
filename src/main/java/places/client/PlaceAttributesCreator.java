/*
 * Decodes a zzai from a SafeParcelable Parcel: an integer list (ID 1), a string (ID 2), a Uri
 * built with Uri.CREATOR (ID 3), a float (ID 4) and an int (ID 5). An if-else chain takes the
 * place of a switch, and unknown IDs are skipped by their size. Absent fields stay null, or 0 for
 * the float and the int, whereas PlaceRef uses -1 as the default for its own rating and price
 * columns.
 */
package places.client;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.zzai;

import java.util.ArrayList;

public final class PlaceAttributesCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzai[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList types = null;
        String phoneNumber = null;
        Uri websiteUri = null;
        float rating = 0.0f;
        int priceLevel = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                types = SafeParcelReader.createIntegerList(parcel, header);
            } else if (fieldId == 2) {
                phoneNumber = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                websiteUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            } else if (fieldId == 4) {
                rating = SafeParcelReader.readFloat(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                priceLevel = SafeParcelReader.readInt(parcel, header);
            }
        }
        // This throws if reading overran or fell short of end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzai(types, phoneNumber, websiteUri, rating, priceLevel);
    }
}
