package com.dalteria.parking.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.network.NetworkAPI;
import com.dalteria.parking.repositories.PromotionRepository;

public final class PromotionsController_Factory implements Factory<PromotionsController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public PromotionsController_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Context> contextProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.contextProvider = contextProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public PromotionsController get() {
    // The Context is fetched between the network API and the repository, and the arguments are
    // positional, so this order has to match the PromotionsController constructor.
    return newInstance(
        networkAPIProvider.get(), contextProvider.get(), promotionRepositoryProvider.get());
  }

  public static PromotionsController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Context> contextProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new PromotionsController_Factory(networkAPIProvider, contextProvider, promotionRepositoryProvider);
  }

  public static PromotionsController newInstance(NetworkAPI networkAPI, Context context, PromotionRepository promotionRepository) {
    return new PromotionsController(networkAPI, context, promotionRepository);
  }
}
