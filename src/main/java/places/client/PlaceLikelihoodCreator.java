/*
 * Decodes a zzak from a SafeParcelable Parcel as a PlaceEntity (field 1, read with
 * PlaceEntity.CREATOR) and a float (field 2), skipping other IDs. A missing entity stays null and
 * a missing float stays 0.0f.
 */
package places.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.zzak;

public final class PlaceLikelihoodCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PlaceEntity placeEntity = null;
        float likelihood = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                placeEntity = SafeParcelReader.createParcelable(parcel, header, PlaceEntity.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                likelihood = SafeParcelReader.readFloat(parcel, header);
            }
        }
        // This throws if reading did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzak(placeEntity, likelihood);
    }
}
