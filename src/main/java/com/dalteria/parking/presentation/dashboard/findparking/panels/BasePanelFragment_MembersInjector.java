/*
 * Sets the Dagger Android injector on a BasePanelFragment. On each injectMembers call it reads the
 * stored provider once and passes the value to DaggerFragment_MembersInjector.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class BasePanelFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  public BasePanelFragment_MembersInjector(
      Provider androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider) {
    return new BasePanelFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * Entry point for untyped callers; the cast throws ClassCastException if instance is not a
   * BasePanelFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((BasePanelFragment) instance);
  }

  public void injectMembers(BasePanelFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
  }
}
