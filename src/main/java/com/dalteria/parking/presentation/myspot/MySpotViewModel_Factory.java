package com.dalteria.parking.presentation.myspot;

import android.content.Context;

import bg.d_2;

import bh.a_2;

import com.dalteria.parking.controllers.SpotController;

/**
 * Builds a MySpotViewModel from a Context and a SpotController. Both providers are resolved on
 * every get() call.
 */
public final class MySpotViewModel_Factory implements d_2<MySpotViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<SpotController> spotControllerProvider;

  public MySpotViewModel_Factory(a_2<Context> contextProvider,
      a_2<SpotController> spotControllerProvider) {
    this.contextProvider = contextProvider;
    this.spotControllerProvider = spotControllerProvider;
  }

  @Override
  public MySpotViewModel get() {
    return newInstance(contextProvider.get(), spotControllerProvider.get());
  }

  public static MySpotViewModel_Factory create(a_2<Context> contextProvider,
      a_2<SpotController> spotControllerProvider) {
    return new MySpotViewModel_Factory(contextProvider, spotControllerProvider);
  }

  /**
   * Skips the providers and takes ready instances in the constructor's argument order.
   */
  public static MySpotViewModel newInstance(Context context, SpotController spotController) {
    return new MySpotViewModel(context, spotController);
  }
}
