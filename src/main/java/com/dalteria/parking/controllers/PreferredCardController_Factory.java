/*
 * Builds PreferredCardController objects for Dagger's dependency graph from three providers: a
 * network API, a monthly preferred-card repository and a transient preferred-card repository. The
 * constructor only stores the providers, and they are read when get() runs, so each get() pulls a
 * value from every provider and wraps them in a new controller. newInstance serves callers that
 * already hold the three dependencies and need no providers.
 */
package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.MonthlyPreferredCardRepository;
import com.dalteria.parking.repositories.TransientPreferredCardRepository;

public final class PreferredCardController_Factory implements Factory<PreferredCardController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<MonthlyPreferredCardRepository> monthlyPreferredCardRepositoryProvider;

  private final Provider<TransientPreferredCardRepository> transientPreferredCardRepositoryProvider;

  /**
   * The providers are kept without null checks, so a null provider shows up only later, as a
   * NullPointerException inside get().
   */
  public PreferredCardController_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<MonthlyPreferredCardRepository> monthlyPreferredCardRepositoryProvider,
      Provider<TransientPreferredCardRepository> transientPreferredCardRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.monthlyPreferredCardRepositoryProvider = monthlyPreferredCardRepositoryProvider;
    this.transientPreferredCardRepositoryProvider = transientPreferredCardRepositoryProvider;
  }

  @Override
  public PreferredCardController get() {
    // Java evaluates the arguments left to right, so the network API is fetched first and the
    // transient repository last; if any provider throws, no controller is constructed.
    return newInstance(
        networkAPIProvider.get(), monthlyPreferredCardRepositoryProvider.get(), transientPreferredCardRepositoryProvider.get());
  }

  public static PreferredCardController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<MonthlyPreferredCardRepository> monthlyPreferredCardRepositoryProvider,
      Provider<TransientPreferredCardRepository> transientPreferredCardRepositoryProvider) {
    return new PreferredCardController_Factory(networkAPIProvider, monthlyPreferredCardRepositoryProvider, transientPreferredCardRepositoryProvider);
  }

  public static PreferredCardController newInstance(NetworkAPI networkAPI, MonthlyPreferredCardRepository monthlyPreferredCardRepository, TransientPreferredCardRepository transientPreferredCardRepository) {
    return new PreferredCardController(networkAPI, monthlyPreferredCardRepository, transientPreferredCardRepository);
  }
}
