/*
 * Sets the two injected fields of a DalteRiaApplication. The Android injector is resolved right
 * away, while the PromotionsController provider is wrapped in a Lazy and is not called yet.
 */
package com.dalteria.parking;

import com.dalteria.parking.controllers.PromotionsController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DalteRiaApplication_MembersInjector implements MembersInjector<DalteRiaApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PromotionsController> promotionsControllerProvider;

  public DalteRiaApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.promotionsControllerProvider = promotionsControllerProvider;
  }

  public static MembersInjector<DalteRiaApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PromotionsController> promotionsControllerProvider) {
    return new DalteRiaApplication_MembersInjector(androidInjectorProvider, promotionsControllerProvider);
  }

  @Override
  public void injectMembers(DalteRiaApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy delays the provider's get() until the application first asks for the
    // controller, then caches that one value, so injecting the application does not build the
    // controller.
    injectPromotionsController(instance, DoubleCheck.lazy(promotionsControllerProvider));
  }

  /**
   * Takes the Lazy wrapper, not the controller; the field stores the wrapper, and repeated get()
   * calls on it return the first cached instance.
   */
  public static void injectPromotionsController(DalteRiaApplication instance,
      Lazy<PromotionsController> promotionsController) {
    instance.promotionsController = promotionsController;
  }
}
