package com.dalteria.parking.presentation.dashboard.findparking.panels;

import ag.b_2;

import bh.a_2;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.d_2;

/**
 * Injects a BasePanelFragment with the DispatchingAndroidInjector from its single provider. The
 * provider's get() runs again on every injection.
 */
public final class BasePanelFragment_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  public BasePanelFragment_MembersInjector(
      a_2 androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider) {
    return new BasePanelFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * Untyped entry point. Any instance that is not a BasePanelFragment fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BasePanelFragment) instance);
  }

  public void injectMembers(BasePanelFragment instance) {
    d_2.a(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
  }
}
