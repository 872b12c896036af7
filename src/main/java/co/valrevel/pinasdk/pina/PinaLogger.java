/*
 * Static helpers. One pushes an arbitrary object to the log API through APIManager, and the other
 * reads the radius that PinaSdk writes to PinaInitialiser.distance.
 */
package co.valrevel.pinasdk.pina;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;
import co.valrevel.pinasdk.api.APIManager;
import co.valrevel.pinasdk.api.ValrevelAPIError;
import co.valrevel.pinasdk.api.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

@Keep
public class PinaLogger {
    /**
     * Fire-and-forget: both callbacks are empty, so the caller gets no result.
     */
    public static void Log(Object obj) {
        APIManager.getPaperTrail().getValrevelApiImplPaperTrail().pushLogs(obj, new ApiCallback() {
            @Override
            public void onError(Call req, ValrevelAPIError error) {
            }

            @Override
            public void onSuccess(Call req, Response response) {
            }
        });
    }

    /**
     * PinaSdk.getHardwareConfig sets this value when a beacon-list response carries a garage
     * radius.
     */
    public static Integer getDistance() {
        return PinaInitialiser.distance;
    }
}
