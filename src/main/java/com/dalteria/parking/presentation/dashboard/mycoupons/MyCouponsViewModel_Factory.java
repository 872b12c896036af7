/*
 * Builds MyCouponsViewModel instances from a DashboardNavigator provider and a CouponController
 * provider. get resolves both and passes them to newInstance, which calls the view model's
 * constructor.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons;

import com.dalteria.parking.controllers.CouponController;
import com.dalteria.parking.presentation.dashboard.DashboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponsViewModel_Factory implements Factory<MyCouponsViewModel> {
  private final Provider<DashboardNavigator> dashboardNavigatorProvider;

  private final Provider<CouponController> couponControllerProvider;

  public MyCouponsViewModel_Factory(Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<CouponController> couponControllerProvider) {
    this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    this.couponControllerProvider = couponControllerProvider;
  }

  @Override
  public MyCouponsViewModel get() {
    // Each get call builds a new view model. The navigator is resolved before the coupon
    // controller, in constructor argument order.
    return newInstance(dashboardNavigatorProvider.get(), couponControllerProvider.get());
  }

  public static MyCouponsViewModel_Factory create(
      Provider<DashboardNavigator> dashboardNavigatorProvider,
      Provider<CouponController> couponControllerProvider) {
    return new MyCouponsViewModel_Factory(dashboardNavigatorProvider, couponControllerProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without any providers.
   */
  public static MyCouponsViewModel newInstance(DashboardNavigator dashboardNavigator,
      CouponController couponController) {
    return new MyCouponsViewModel(dashboardNavigator, couponController);
  }
}
