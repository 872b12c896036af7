/*
 * Sets the only field injected into a BaseInjectableFragment, the DispatchingAndroidInjector it
 * inherits from DaggerFragment. The work is handed to DaggerFragment's own members injector.
 */
package com.dalteria.parking.presentation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseInjectableFragment_MembersInjector implements MembersInjector<BaseInjectableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseInjectableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseInjectableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseInjectableFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseInjectableFragment instance) {
    // A new value is taken from the provider on every injectMembers call. The fragment declares no
    // fields of its own that are injected here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
