/*
 * Builds a RetrofitNetworkAPI from an OkHttpClient and a Gson, each taken from its own Provider.
 * get() fetches both and passes them to newInstance, which calls the constructor.
 */
package com.dalteria.parking.network.retrofit;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitNetworkAPI_Factory implements Factory<RetrofitNetworkAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitNetworkAPI_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitNetworkAPI get() {
    // The client is fetched before Gson, matching the constructor's parameter order. No instance
    // is kept, so every call returns a new RetrofitNetworkAPI.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitNetworkAPI_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitNetworkAPI_Factory(okHttpClientProvider, gsonProvider);
  }

  public static RetrofitNetworkAPI newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new RetrofitNetworkAPI(okHttpClient, gson);
  }
}
