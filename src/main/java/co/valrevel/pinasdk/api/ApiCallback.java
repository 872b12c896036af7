package co.valrevel.pinasdk.api;

import androidx.annotation.Keep;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A 2xx answer goes to onSuccess; any other status, or no answer at all, goes to onError with the
 * error body (or the failure message) as the error details.
 */
@Keep
public abstract class ApiCallback implements Callback {

    public abstract void onError(Call request, ValrevelAPIError error);

    public abstract void onSuccess(Call request, Response response);

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
            return;
        }
        String details = null;
        try {
            if (response.errorBody() != null) {
                details = response.errorBody().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        onError(call, new ValrevelAPIError(details));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        onError(call, new ValrevelAPIError(t.getMessage()));
    }
}
