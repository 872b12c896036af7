/*
 * Static wrappers that forward a caller-built request object to one of three API calls. Each turns
 * the shared ApiCallback into an OrderCallback, passing on the error on failure and the raw
 * response body on success. No state is kept between calls, and results arrive asynchronously
 * through the callback.
 */
package co.valrevel.pinasdk.pina;

import android.content.Context;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.api.APIManager;
import co.valrevel.pinasdk.api.ValrevelAPIError;
import co.valrevel.pinasdk.api.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

@Keep
public class PinaOrders {
    public static void storeOrderId(Context context, String orderId) {
    }

    /**
     * obj is sent unchanged as the user-state request. The body is passed on untyped, so callers
     * cast it to whatever the API returns.
     */
    public static void getActiveOrder(Object obj, OrderCallback callback) {
        APIManager.getInstance().getAPI().getUserState(obj, new ApiCallback() {
            @Override
            public void onError(Call req, ValrevelAPIError error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(Call req, Response response) {
                callback.onSuccess(response.body());
            }
        });
    }

    /**
     * Same forwarding as getActiveOrder, but for the vend-gate call.
     */
    public static void pinaVendGate(Object obj, OrderCallback callback) {
        APIManager.getInstance().getAPI().vendGate(obj, new ApiCallback() {
            @Override
            public void onError(Call req, ValrevelAPIError error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(Call req, Response response) {
                callback.onSuccess(response.body());
            }
        });
    }

    /**
     * Same forwarding as getActiveOrder, but for QR validation.
     */
    public static void pinaValidateQR(Object obj, OrderCallback callback) {
        APIManager.getInstance().getAPI().validateQR(obj, new ApiCallback() {
            @Override
            public void onError(Call req, ValrevelAPIError error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(Call req, Response response) {
                callback.onSuccess(response.body());
            }
        });
    }

    /**
     * Receives each wrapper's result. onSuccess gets response.body() as a plain Object.
     */
    public interface OrderCallback {
        void onFailure(ValrevelAPIError valrevelAPIError);

        void onSuccess(Object obj);
    }
}
