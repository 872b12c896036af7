/*
 * Wraps a remote binder as a PlaceDetectionService by handing g0_2 the binder together with the
 * detection-service descriptor.
 */
package places.client;

import android.os.IBinder;

import com.google.android.gms.internal.places.g0_2;

public final class PlaceDetectionServiceProxy extends g0_2 implements PlaceDetectionService {
    public PlaceDetectionServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.places.internal.IGooglePlaceDetectionService");
    }
}
