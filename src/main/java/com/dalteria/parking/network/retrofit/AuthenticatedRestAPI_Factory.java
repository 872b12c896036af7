/*
 * Builds an AuthenticatedRestAPI from a SessionRepository, an Android Context and a Gson, each
 * taken from its own Provider. get() pulls one value from every provider and passes them to
 * newInstance, which calls the constructor directly. The static create is an alternative to
 * calling the constructor.
 */
package com.dalteria.parking.network.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.dalteria.parking.repositories.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedRestAPI_Factory implements Factory<AuthenticatedRestAPI> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AuthenticatedRestAPI_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthenticatedRestAPI get() {
    // The providers are asked in constructor order, starting with the session repository. Any work
    // their get() does therefore runs in that order, and a new AuthenticatedRestAPI is returned on
    // each call.
    return newInstance(sessionRepositoryProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static AuthenticatedRestAPI_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new AuthenticatedRestAPI_Factory(sessionRepositoryProvider, contextProvider, gsonProvider);
  }

  /**
   * Can be used without the factory when the three values are already in hand. Its arguments are
   * passed through unchanged, with no null checks.
   */
  public static AuthenticatedRestAPI newInstance(SessionRepository sessionRepository,
      Context context, Gson gson) {
    return new AuthenticatedRestAPI(sessionRepository, context, gson);
  }
}
