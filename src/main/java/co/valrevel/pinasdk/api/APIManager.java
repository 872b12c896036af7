/*
 * Caches two Retrofit-backed clients, one per base URL, in static fields. A cached client is
 * rebuilt whenever its URL no longer matches the current endpoint field or property value. Both
 * getters are synchronized, so concurrent callers share one instance.
 */
package co.valrevel.pinasdk.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import co.valrevel.pinasdk.Beacon.PinaInitialiser;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Hands out the vendor API (at PinaInitialiser.VALREVEL_API_ENDPOINT) and the remote log API (at
 * the system property "pina.log.url"). Results are delivered on the main thread.
 */
@Keep
public class APIManager {
    private static APIManager instance;
    private static APIManager paperTrail;
    private final String baseUrl;
    private final ValrevelApiImpl api;

    private APIManager(String baseUrl) {
        this.baseUrl = baseUrl;
        // Retrofit needs a base URL ending in '/', and the relative paths in ValrevelAPI, such as
        // api/v1/getBeaconList, resolve under it.
        this.api = new ValrevelApiImpl(new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ValrevelAPI.class));
    }

    public static synchronized APIManager getInstance() {
        // The static endpoint is re-read on every call, so after PinaInitialiser picks another
        // environment, the next call builds a new client.
        if (instance == null || !instance.baseUrl.equals(PinaInitialiser.VALREVEL_API_ENDPOINT)) {
            instance = new APIManager(PinaInitialiser.VALREVEL_API_ENDPOINT);
        }
        return instance;
    }

    public static synchronized APIManager getPaperTrail() {
        // The property is read on every call, so setting pina.log.url later takes effect on the
        // next call.
        String url = System.getProperty("pina.log.url", "https://logs.vendor.example/");
        if (paperTrail == null || !paperTrail.baseUrl.equals(url)) {
            paperTrail = new APIManager(url);
        }
        return paperTrail;
    }

    public ValrevelApiImpl getAPI() {
        return api;
    }

    /**
     * Returns the same client as getAPI; which server it reaches depends on whether this instance
     * came from getInstance or getPaperTrail.
     */
    public ValrevelApiImpl getValrevelApiImplPaperTrail() {
        return api;
    }
}
