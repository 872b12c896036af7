/*
 * Builds a WrapperAPI from an OkHttpClient, a SessionRepository and a Gson. get() draws one value
 * from each provider and passes them to newInstance in constructor order. create builds the
 * factory itself from the three providers.
 */
package com.dalteria.parking.network.retrofit;

import com.google.gson.Gson;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WrapperAPI_Factory implements Factory<WrapperAPI> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public WrapperAPI_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WrapperAPI get() {
    // No instance is kept, so each get() makes a new WrapperAPI from freshly requested values.
    return newInstance(okHttpClientProvider.get(), sessionRepositoryProvider.get(), gsonProvider.get());
  }

  public static WrapperAPI_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Gson> gsonProvider) {
    return new WrapperAPI_Factory(okHttpClientProvider, sessionRepositoryProvider, gsonProvider);
  }

  /**
   * Can be used without the factory when the three values are already in hand. Its arguments are
   * not checked for null.
   */
  public static WrapperAPI newInstance(OkHttpClient okHttpClient, SessionRepository sessionRepository,
      Gson gson) {
    return new WrapperAPI(okHttpClient, sessionRepository, gson);
  }
}
