package co.valrevel.pinasdk.pina;

import android.content.Context;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.api.APIManager;
import co.valrevel.pinasdk.api.ValrevelAPIError;
import co.valrevel.pinasdk.api.ApiCallback;

import sm.b_2;
import sm.y_2;

@Keep
public class PinaOrders {
    public static void storeOrderId(Context context, String orderId) {
    }

    public static void getActiveOrder(Object obj, OrderCallback callback) {
        APIManager.getInstance().getAPI().getUserState(obj, new ApiCallback() {
            @Override
            public void onError(b_2 req, ValrevelAPIError error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(b_2 req, y_2 response) {
                callback.onSuccess(response.a());
            }
        });
    }

    public static void pinaVendGate(Object obj, OrderCallback callback) {
        APIManager.getInstance().getAPI().vendGate(obj, new ApiCallback() {
            @Override
            public void onError(b_2 req, ValrevelAPIError error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(b_2 req, y_2 response) {
                callback.onSuccess(response.a());
            }
        });
    }

    public static void pinaValidateQR(Object obj, OrderCallback callback) {
        APIManager.getInstance().getAPI().validateQR(obj, new ApiCallback() {
            @Override
            public void onError(b_2 req, ValrevelAPIError error) {
                callback.onFailure(error);
            }

            @Override
            public void onSuccess(b_2 req, y_2 response) {
                callback.onSuccess(response.a());
            }
        });
    }

    public interface OrderCallback {
        void onFailure(ValrevelAPIError valrevelAPIError);

        void onSuccess(Object obj);
    }
}
