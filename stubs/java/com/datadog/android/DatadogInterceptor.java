// Stand-in for com.datadog.android.DatadogInterceptor (Datadog SDK v1, not served here): passes each request on unchanged.
package com.datadog.android;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DatadogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
