/*
 * Declares the Retrofit endpoints, each a POST whose body goes through the Gson converter set up
 * in APIManager. Five of them use fixed paths under api/v1, while validate takes its URL per call
 * through @Url.
 */
package co.valrevel.pinasdk.api;

import co.valrevel.pinasdk.api.models.ValidationRequest;
import co.valrevel.pinasdk.api.models.ValidationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ValrevelAPI {
    @POST("api/v1/getBeaconList")
    Call<Object> getBeaconList(@Body Object body);

    @POST("api/v1/validateQR")
    Call<Object> validateQR(@Body Object body);

    @POST("api/v1/vendGate")
    Call<Object> vendGate(@Body Object body);

    @POST("api/v1/getUserState")
    Call<Object> getUserState(@Body Object body);

    @POST
    Call<ValidationResponse> validate(@Url String url, @Body ValidationRequest body);

    @POST("api/v1/pushLogs")
    Call<Object> pushLogs(@Body Object body);
}
