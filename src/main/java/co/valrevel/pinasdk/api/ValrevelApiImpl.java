/*
 * Wraps a ValrevelAPI proxy, so callers pass a body and an ApiCallback instead of handling
 * Retrofit Call objects. The package-private constructor limits creation to this package, as
 * APIManager does.
 */
package co.valrevel.pinasdk.api;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.api.models.ValidationRequest;

/**
 * Sends each request asynchronously and reports through the given ApiCallback.
 */
@Keep
public class ValrevelApiImpl {
    private final ValrevelAPI api;

    ValrevelApiImpl(ValrevelAPI api) {
        this.api = api;
    }

    public void getBeaconList(Object body, ApiCallback callback) {
        // enqueue returns at once and the callback fires later on APIManager's callback executor;
        // since a Call can be enqueued only once, each method call makes a fresh Call.
        api.getBeaconList(body).enqueue(callback);
    }

    public void validateQR(Object body, ApiCallback callback) {
        api.validateQR(body).enqueue(callback);
    }

    public void vendGate(Object body, ApiCallback callback) {
        api.vendGate(body).enqueue(callback);
    }

    public void getUserState(Object body, ApiCallback callback) {
        api.getUserState(body).enqueue(callback);
    }

    public void validate(String url, ValidationRequest body, ApiCallback callback) {
        api.validate(url, body).enqueue(callback);
    }

    public void pushLogs(Object body, ApiCallback callback) {
        api.pushLogs(body).enqueue(callback);
    }
}
