/*
 * Builds FavoritesViewModel instances for Dagger. It takes the dashboard navigator and the
 * favorites controller from their providers and passes them to the view model's constructor.
 */
package com.dalteria.parking.presentation.dashboard.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.FavoriteController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  public FavoritesViewModel_Factory(Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<FavoriteController> favoriteControllerProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
  }

  /**
   * Each call pulls both dependencies and returns a new view model; whether those dependencies are
   * shared depends on how their providers are bound.
   */
  @Override
  public FavoritesViewModel get() {
    return newInstance(dashboardNavigatorProvider.get(), favoriteControllerProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<FavoriteController> favoriteControllerProvider) {
    return new FavoritesViewModel_Factory(dashboardNavigatorProvider, favoriteControllerProvider);
  }

  /**
   * Builds a view model from values already in hand, skipping the providers; the argument order
   * must match FavoritesViewModel's constructor.
   */
  public static FavoritesViewModel newInstance(DashboardNavigator dashboardNavigator,
      FavoriteController favoriteController) {
    return new FavoritesViewModel(dashboardNavigator, favoriteController);
  }
}
