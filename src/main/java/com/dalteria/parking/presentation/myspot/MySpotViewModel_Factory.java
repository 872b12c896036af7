/*
 * Builds MySpotViewModel objects from a Context provider and a SpotController provider, both held
 * from construction on.
 */
package com.dalteria.parking.presentation.myspot;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalteria.parking.controllers.SpotController;

public final class MySpotViewModel_Factory implements Factory<MySpotViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SpotController> spotControllerProvider;

  public MySpotViewModel_Factory(Provider<Context> contextProvider,
      Provider<SpotController> spotControllerProvider) {
    this.contextProvider = contextProvider;
    this.spotControllerProvider = spotControllerProvider;
  }

  @Override
  public MySpotViewModel get() {
    // Both dependencies are read from their providers on each call and passed to newInstance,
    // which calls the constructor, so every get() returns a new view model.
    return newInstance(contextProvider.get(), spotControllerProvider.get());
  }

  public static MySpotViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SpotController> spotControllerProvider) {
    return new MySpotViewModel_Factory(contextProvider, spotControllerProvider);
  }

  /**
   * Argument order must match the MySpotViewModel constructor: context first, then spotController.
   */
  public static MySpotViewModel newInstance(Context context, SpotController spotController) {
    return new MySpotViewModel(context, spotController);
  }
}
