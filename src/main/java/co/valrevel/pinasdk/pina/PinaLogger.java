package co.valrevel.pinasdk.pina;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;
import co.valrevel.pinasdk.api.APIManager;
import co.valrevel.pinasdk.api.ValrevelAPIError;
import co.valrevel.pinasdk.api.ApiCallback;

import sm.b_2;
import sm.y_2;

@Keep
public class PinaLogger {
    public static void Log(Object obj) {
        APIManager.getPaperTrail().getValrevelApiImplPaperTrail().pushLogs(obj, new ApiCallback() {
            @Override
            public void onError(b_2 req, ValrevelAPIError error) {
            }

            @Override
            public void onSuccess(b_2 req, y_2 response) {
            }
        });
    }

    public static Integer getDistance() {
        return PinaInitialiser.distance;
    }
}
