package com.dalteria.parking.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.repositories.SpotRepository;

public final class SpotController_Factory implements Factory<SpotController> {
  private final Provider<SpotRepository> repositoryProvider;

  public SpotController_Factory(Provider<SpotRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpotController get() {
    // This calls the constructor directly instead of going through newInstance, with the same
    // effect: a new controller around whatever repository the provider returns at this moment.
    return new SpotController(repositoryProvider.get());
  }

  public static SpotController_Factory create(Provider<SpotRepository> repositoryProvider) {
    return new SpotController_Factory(repositoryProvider);
  }

  /** Proxies {@link SpotController#SpotController(SpotRepository)}. */
  public static SpotController newInstance(SpotRepository repository) {
    return new SpotController(repository);
  }
}
