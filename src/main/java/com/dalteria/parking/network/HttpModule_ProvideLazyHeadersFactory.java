/*
 * Supplies the LazyHeaders built by HttpModule as a Dagger Factory. Both get() and the static
 * provideLazyHeaders ask the module again on every call, and no value is cached here.
 */
package com.dalteria.parking.network;

import com.bumptech.glide.load.model.LazyHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpModule_ProvideLazyHeadersFactory implements Factory<LazyHeaders> {
  private final HttpModule module;

  public HttpModule_ProvideLazyHeadersFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public LazyHeaders get() {
    return provideLazyHeaders(module);
  }

  public static HttpModule_ProvideLazyHeadersFactory create(HttpModule module) {
    return new HttpModule_ProvideLazyHeadersFactory(module);
  }

  public static LazyHeaders provideLazyHeaders(HttpModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of passing null on to callers.
    return Preconditions.checkNotNull(instance.provideLazyHeaders(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
