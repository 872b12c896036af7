/*
 * Receives transactions under the IPlacesCallbacks descriptor and turns each into one
 * PlacesCallbacks call, leaving the five methods for subclasses to implement.
 */
package places.client;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.places.q_2;
import com.google.android.gms.internal.places.t1_2;

public abstract class PlacesCallbacksStub extends q_2 implements PlacesCallbacks {
    public PlacesCallbacksStub() {
        super("com.google.android.gms.location.places.internal.IPlacesCallbacks");
    }

    @Override
    public final boolean i2(int code, Parcel parcel, Parcel reply, int flags) {
        // The codes are 1 place result, 2 predictions, 3 likelihoods, 4 status and 5 place
        // entities, an order that differs from the interface's declaration order. Each call reads
        // its argument with the matching CREATOR.
        switch (code) {
            case 1:
                onPlaceResult((DataHolder) t1_2.a(parcel, DataHolder.CREATOR));
                return true;
            case 2:
                onPredictionResult((DataHolder) t1_2.a(parcel, DataHolder.CREATOR));
                return true;
            case 3:
                onPlaceLikelihoods((DataHolder) t1_2.a(parcel, DataHolder.CREATOR));
                return true;
            case 4:
                onStatus((Status) t1_2.a(parcel, Status.CREATOR));
                return true;
            case 5:
                onPlaceEntities((DataHolder) t1_2.a(parcel, DataHolder.CREATOR));
                return true;
            // Any other code returns false without reading the parcel.
            default:
                return false;
        }
    }
}
